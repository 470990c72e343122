/*
 * Handles the SDK's verification-code reply. It logs the reply; on result 0 it stores the account
 * given at construction in UserData.lastSource and posts 1114243. Any other result posts 1114244
 * carrying the tip text.
 */
package unnamed;

import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.identify.OGSdkIdentify;

import org.json.JSONException;
import org.json.JSONObject;

class IdentifyResultListener implements OGSdkIdentify {
    final HallController compatRef;
    final String account;

    IdentifyResultListener(HallController switcher, String account) {
        this.compatRef = switcher;
        this.account = account;
    }

    @Override
    public void onIdentifyResult(String s) {
        ValvaNix.writeLog1((new StringBuilder("获取短信验证码。结果=")).append(s).toString(), true);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int result = jsonObject.getInt("result");
            // tip is read before the branch, so a reply without it fails even on result 0, and
            // only the stack trace is printed.
            String tip = jsonObject.getString("tip");
            if (result == 0) {
                UserData.lastSource = this.account;
                GameEvent gameEvent = new GameEvent(1114243);
                EventBus.getInstance().addEvent(gameEvent);
                return;
            }
            OGMSGBox msgBox = null;
            // Result 9 replaces the tip with a fixed sentence and also shows a longer message box;
            // other failures pass the server's tip through unchanged.
            if (result == 9) {
                tip = "该手机号码尚未与任何账号绑定。";
                msgBox = OGMSGBox.getInstance();
                msgBox.showMsg("亲，该手机号码尚未与任何账号绑定，只有已绑定手机号码的账号才能使用重置密码功能哦！如需其他帮助，请联系24小时客服：4001234567");
            }
            GameEvent gameEvent = new GameEvent(1114244);
            gameEvent.setString(tip);
            EventBus.getInstance().addEvent(gameEvent);
            return;
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
