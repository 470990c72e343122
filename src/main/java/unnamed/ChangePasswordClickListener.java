/*
 * Validates the change-password form, then sends the request through OGSdkPlatform.changePassword
 * with a ChangePasswordCallback that handles the reply. Passwords are compared as
 * GameUtils.digestHex strings of their default-charset bytes, while lengths are checked on the raw
 * text. The old-password field is checked only when the page's hasPassword is set. The page is
 * closed right after the request is sent, before any reply arrives.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.elteria.main.OGWorld;
import com.og.unite.main.OGSdkPlatform;

class ChangePasswordClickListener implements View.OnClickListener {
    final PasswordChangePage owner;

    ChangePasswordClickListener(PasswordChangePage param) {
        owner = param;
    }

    @Override
    public void onClick(View param) {
        SoundManager.playButtonSound();
        String s1 = GameUtils.digestHex(owner.newPasswordEdit.getText().toString().getBytes());
        String s2 = GameUtils.digestHex(owner.confirmPasswordEdit.getText().toString().getBytes());
        if (GameUtils.checkNetworkAndWarn()) {
            if (owner.hasPassword) {
                String s = GameUtils.digestHex(owner.oldPasswordEdit.getText().toString().getBytes());
                if (owner.newPasswordEdit.getText().toString().length() < 6 || owner.confirmPasswordEdit.getText().toString().length() < 6 || owner.oldPasswordEdit.getText().toString().length() < 6) {
                    Toast.makeText(OGWorld.instance, "密码不能小于6位", 1000).show();
                    return;
                }
                if ((owner.userRows != null) && (owner.userRows.size()) > 0) {
                    // Compares against column 2 of the first stored row, ignoring case. With no
                    // stored row the old password is not checked at all.
                    if (!s.equalsIgnoreCase(((String[])owner.userRows.get(0))[2])) {
                        Toast.makeText(OGWorld.instance, "旧密码输入错误", 1000).show();
                        return;
                    }
                }
                if (!s1.equalsIgnoreCase(s2)) {
                    Toast.makeText(OGWorld.instance, "两次新密码不符", 1000).show();
                    return;
                }
                if (s1.equalsIgnoreCase("") || s1 == null) {
                    Toast.makeText(OGWorld.instance, "新密码不能为空", 1000).show();
                }
            } else {
                if (owner.newPasswordEdit.getText().toString().length() < 6 || owner.confirmPasswordEdit.getText().toString().length() < 6) {
                    Toast.makeText(OGWorld.instance, "密码不能小于6位", 1000).show();
                    return;
                }
                if (!s1.equalsIgnoreCase(s2)) {
                    Toast.makeText(OGWorld.instance, "两次新密码不符", 1000).show();
                    return;
                }
                if (s1.equalsIgnoreCase("") || s1 == null) {
                    Toast.makeText(OGWorld.instance, "新密码不能为空", 1000).show();
                }
            }
            GameUtils.showProgress(OGWorld.instance, "修改中...", false);
            String s3 = GameUtils.encryptDes(s1);
            // Columns 1 and 2 of the first stored row, or empty strings when there is none, go
            // through encryptDes and become the second and third arguments; the encrypted new
            // digest is the fourth.
            String s4 = ((owner.userRows != null) && (owner.userRows.size()) > 0) ? GameUtils.encryptDes(((String[])owner.userRows.get(0))[1]) : GameUtils.encryptDes("");
            String s5 = ((owner.userRows != null) && (owner.userRows.size()) > 0) ? GameUtils.encryptDes(((String[])owner.userRows.get(0))[2]) : GameUtils.encryptDes("");
            OGSdkPlatform.changePassword(OGWorld.instance, s4, s5, s3, 2, new ChangePasswordCallback(this));
            // Runs without waiting for the callback, which is what dismisses the progress dialog
            // shown above.
            owner.closeMenu();
        }
    }
}
