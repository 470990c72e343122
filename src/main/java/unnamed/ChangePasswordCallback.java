/*
 * Handles the JSON reply of a password change. It copies result, and when result is "0" also
 * token, roleName and password, into the PasswordChangePage reached through owner.owner, then
 * shows a message. On success it also saves the returned token with UserData.setRoomTag and writes
 * the returned password and ischanpas "YES" into the current account's row of login_user_table.
 */
package unnamed;

import com.elteria.view.OGMSGBox;
import com.og.unite.password.OGSdkIChangePasswordCenter;

import org.json.JSONException;
import org.json.JSONObject;

class ChangePasswordCallback implements OGSdkIChangePasswordCenter {
    final ChangePasswordClickListener owner;

    ChangePasswordCallback(ChangePasswordClickListener param) {
        owner = param;
    }

    @Override
    public void onChangeResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            owner.owner.result = jsonObject.getString("result");
            if (owner.owner.result.equals("0")) {
                owner.owner.token = jsonObject.getString("token");
                owner.owner.roleName = jsonObject.getString("roleName");
                owner.owner.password = jsonObject.getString("password");
            }
        } catch (JSONException e1) {
            // A missing key or bad JSON ends here with the failure message. The loading indicator
            // is dismissed on every path.
            e1.printStackTrace();
            GameUtils.dismissLoading();
            OGMSGBox.getInstance().showMsg("修改失败");
            return;
        }
        if (owner.owner.result.equalsIgnoreCase("0")) {
            GameUtils.dismissLoading();
            OGMSGBox.getInstance().showMsg("提示", "修改成功");
            UserData.setRoomTag(owner.owner.token);
            DatabaseUtil.updateTableData("login_user_table", new String[]{
                            "password", "ischanpas"},
                    new String[]{owner.owner.password, "YES"},
                    new String[]{"account"},
                    new String[]{UserData.getAccountName()});
            DatabaseUtil.setPayMark(true);
        } else {
            GameUtils.dismissLoading();
            OGMSGBox.getInstance().showMsg("修改失败");
        }
    }
}
