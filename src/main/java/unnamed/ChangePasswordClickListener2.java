/*
 * Handles the change-password button of a LoginPanel. It digests the two new-password fields,
 * checks the network, and requires every checked field to have at least 6 characters and the two
 * new digests to match. When the panel has a saved login, the old-password field's digest must
 * also equal the stored value of the first saved user. It then shows a progress dialog and sends
 * the user id, stored password and new digest, each passed through GameUtils.encryptDes, to
 * OGSdkPlatform.changePasswordByUserId. PasswordChangeCallback handles the reply.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.elteria.main.OGWorld;
import com.og.unite.main.OGSdkPlatform;

class ChangePasswordClickListener2 implements View.OnClickListener {
    final LoginPanel panel;

    ChangePasswordClickListener2(LoginPanel loginPanel) {
        panel = loginPanel;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        // Both new-password entries are digested before the network check, and the match test
        // below compares these hex digests without regard to case.
        String passwordMd5 = GameUtils.digestHex(panel.passwordInput.getText().toString().getBytes());
        String confirmMd5 = GameUtils.digestHex(panel.pinInput.getText().toString().getBytes());
        if (!GameUtils.checkNetworkAndWarn()) {
            return;
        }
        // With a saved login, accountInput holds the old password and is checked too; without one,
        // only the two new-password fields are checked.
        if (panel.hasSavedLogin) {
            // This digest is compared with element 2 of the first saved entry. When savedUsers is
            // null or empty, that comparison is skipped and the old password is accepted.
            String oldPasswordMd5 = GameUtils.digestHex(panel.accountInput.getText().toString().getBytes());
            if (panel.passwordInput.getText().toString().length() < 6
                    || panel.pinInput.getText().toString().length() < 6 || panel.accountInput.getText().toString().length() < 6) {
                Toast.makeText(OGWorld.instance, "密码不能小于6位", 1000).show();
                return;
            } else if (panel.savedUsers == null || panel.savedUsers.size() <= 0
                    || oldPasswordMd5.equalsIgnoreCase(((String[]) panel.savedUsers.get(0))[2])) {
                if (!passwordMd5.equalsIgnoreCase(confirmMd5)) {
                    Toast.makeText(OGWorld.instance, "两次新密码不符", 1000).show();
                    return;
                } else if (passwordMd5.equalsIgnoreCase("") || passwordMd5 == null) {
                    Toast.makeText(OGWorld.instance, "新密码不能为空", 1000).show();
                }
            } else {
                Toast.makeText(OGWorld.instance, "旧密码输入错误", 1000).show();
                return;
            }
        } else if (panel.passwordInput.getText().toString().length() < 6 || panel.pinInput.getText().toString().length() < 6) {
            Toast.makeText(OGWorld.instance, "密码不能小于6位", 1000).show();
            return;
        } else if (!passwordMd5.equalsIgnoreCase(confirmMd5)) {
            Toast.makeText(OGWorld.instance, "两次新密码不符", 1000).show();
            return;
        } else if (passwordMd5.equalsIgnoreCase("") || passwordMd5 == null) {
            Toast.makeText(OGWorld.instance, "新密码不能为空", 1000).show();
        }
        GameUtils.showProgress(OGWorld.instance, "修改中...", Boolean.valueOf(false));
        String newPassword = GameUtils.encryptDes(passwordMd5);
        String userId;
        String pwd;
        // With no saved users, the user id and stored password are sent as empty strings;
        // otherwise elements 1 and 2 of the first saved entry are used.
        if (panel.savedUsers == null || panel.savedUsers.size() <= 0) {
            userId = "";
        } else {
            userId = ((String[]) panel.savedUsers.get(0))[1];
        }
        if (panel.savedUsers == null || panel.savedUsers.size() <= 0) {
            pwd = "";
        } else {
            pwd = ((String[]) panel.savedUsers.get(0))[2];
        }
        // The reply arrives later in PasswordChangeCallback, which writes the result fields back
        // onto this listener's panel.
        OGSdkPlatform.changePasswordByUserId(OGWorld.instance, GameUtils.encryptDes(userId),
                GameUtils.encryptDes(pwd), newPassword, 2,
                new PasswordChangeCallback(this));
        // Runs straight after the request is handed to the SDK and does not wait for
        // PasswordChangeCallback.
        panel.sendLoginRequest();
    }
}
