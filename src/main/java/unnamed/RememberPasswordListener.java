/*
 * Reacts to LoginPage's remember-password checkbox, keeping the panel flags and HallController's
 * saved settings in step.
 */
package unnamed;

import com.elteria.main.R;
import android.widget.CompoundButton;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class RememberPasswordListener implements CompoundButton.OnCheckedChangeListener {
    final LoginPage panel;

    RememberPasswordListener(LoginPage loginPage) {
        panel = loginPage;
    }

    public void onCheckedChanged(CompoundButton compoundbutton,
            boolean isChecked) {
        // When the selected record's fourth field is "NO" (in any case) and a password is saved,
        // unchecking only shows a confirmation box, with event ids 1114188 and 1114187, warning
        // that the initial password is unchanged. Checking the box in this case changes no flags.
        if (panel.selectedRecord[3].equalsIgnoreCase("NO")
                && panel.passwordSaved) {
            if (!isChecked) {
                OGMSGBox.getInstance()
                        .showMsg(
                                OGWorld.instance.getString(R.string.main_string_4),
                                "亲，您的初始密码尚未修改，取消“记住密码”选项将导致您下次无法正常登录游戏，建议您本次登录后，在“基本资料”中修改密码。确定取消？",
                                1114188, 1114187);
            }
        } else {
            if (isChecked) {
                HallController.rememberPass = 1;
                panel.rememberPassword = true;
            } else {
                // Unchecking also turns auto login off, both in HallController and on the panel.
                HallController.autoLogin = 0;
                HallController.rememberPass = 0;
                panel.autoLogin = false;
                panel.rememberPassword = false;
            }
            // Both boxes are set from the flags; setting a box to the state it already has fires
            // no change listener.
            panel.autoLoginBox.setChecked(panel.autoLogin);
            panel.rememberBox.setChecked(panel.rememberPassword);
        }
    }
}
