/*
 * Handles the SDK's password-change reply. On result 0 it shows a success box, stores the returned
 * token through UserData.setRoomTag, writes the new password and a "YES" change flag into the
 * local login row of the current account, sets the pay mark and posts 1114245. Any other result
 * shows the reply's tip and posts 1114246 with the numeric result as its string.
 */
package unnamed;

import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.password.OGSdkIChangePasswordCenter;

import org.json.JSONObject;

class ChangePasswordResultListener implements OGSdkIChangePasswordCenter {
    final HallController compatRef;

    ChangePasswordResultListener(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onChangeResult(String s) {
        try {
            // the result carries the token and the new password, so it is not logged
            ValvaNix.writeLog1("密码重置。", true);
            // The loading indicator is hidden before parsing, so it closes even when the JSON is
            // malformed and the catch only prints the stack trace.
            GameUtils.hideTimeLoading();
            JSONObject jsonObject = new JSONObject(s);
            int result = jsonObject.getInt("result");
            if (result == 0) {
                String token = jsonObject.getString("token");
                String roleName = jsonObject.getString("roleName");
                String password = jsonObject.getString("password");
                OGMSGBox.getInstance().showMsg("提示", "修改成功");
                UserData.setRoomTag(token);
                DatabaseUtil.updateTableData("login_user_table", new String[]{"password", "ischanpas"}, new String[]{password, "YES"}, new String[]{"account"}, new String[]{UserData.getAccountName()});
                DatabaseUtil.setPayMark(true);
                GameEvent gameEvent = new GameEvent(1114245);
                EventBus.getInstance().addEvent(gameEvent);
                return;
            }
            String change_fail_msg = jsonObject.getString("tip");
            OGMSGBox.getInstance().showMsg(change_fail_msg);
            GameEvent gameEvent = new GameEvent(1114246);
            gameEvent.setString(String.valueOf(result));
            EventBus.getInstance().addEvent(gameEvent);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
