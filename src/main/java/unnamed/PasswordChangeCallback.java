/*
 * Receives the JSON reply to a password change sent by ChangePasswordClickListener2 and writes it
 * onto that listener's LoginPanel. The "result" field goes into noteText. On "0", the token,
 * roleName and password are stored too, and the token is passed to UserData.setRoomTag. The
 * login_user_table row for the current account then gets the new password with ischanpas set to
 * YES, and the pay mark is set. Unparsable JSON or any other result dismisses the loading view and
 * shows a failure box.
 */
package unnamed;

import com.elteria.view.OGMSGBox;
import com.og.unite.password.OGSdkIChangePasswordCenter;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordChangeCallback implements OGSdkIChangePasswordCenter {
    final ChangePasswordClickListener2 owner;

    PasswordChangeCallback(ChangePasswordClickListener2 listener) {
        owner = listener;
    }

    @Override
    public void onChangeResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            owner.panel.noteText = jsonObject.getString("result");
            if (owner.panel.noteText.equals("0")) {
                owner.panel.tipText = jsonObject.getString("token");
                owner.panel.accountName = jsonObject.getString("roleName");
                owner.panel.passwordText = jsonObject.getString("password");
            }
        } catch (JSONException e) {
            GameUtils.dismissLoading();
            OGMSGBox.getInstance().showMsg("修改失败");
            return;
        }
        if (owner.panel.noteText.equalsIgnoreCase("0")) {
            GameUtils.dismissLoading();
            OGMSGBox.getInstance().showMsg("提示", "修改成功");
            UserData.setRoomTag(owner.panel.tipText);
            DatabaseUtil.updateTableData("login_user_table", new String[]{"password", "ischanpas"},
                    new String[]{owner.panel.passwordText, "YES"}, new String[]{"account"},
                    new String[]{UserData.getAccountName()});
            DatabaseUtil.setPayMark(true);
            return;
        }
        GameUtils.dismissLoading();
        OGMSGBox.getInstance().showMsg("修改失败");
    }
}
