/*
 * Keeps the login page's auto-login and remember-password flags, the matching 1/0 values in
 * HallController and both checkboxes in step whenever the auto-login box changes.
 */
package unnamed;

import android.widget.CompoundButton;

class AutoLoginCheckedListener
	implements android.widget.CompoundButton.OnCheckedChangeListener {

	final LoginPage page;

	AutoLoginCheckedListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onCheckedChanged(CompoundButton compoundbutton,
			boolean autoLoginChecked) {
		// Checking auto-login also forces remember-password on. Unchecking leaves
		// remember-password as it was.
		if (autoLoginChecked) {
			page.autoLogin = true;
			page.rememberPassword = true;
			HallController.autoLogin = 1;
			HallController.rememberPass = 1;
		} else {
			HallController.autoLogin = 0;
			page.autoLogin = false;
		}
		page.autoLoginBox.setChecked(page.autoLogin);
		page.rememberBox.setChecked(page.rememberPassword);
	}
}
