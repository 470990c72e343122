/*
 * Plays the button sound, then restores the selected record's flags and closes the login panel.
 */
package unnamed;

import android.view.View;

class LoginClickListener implements android.view.View.OnClickListener {

	final LoginPage page;

	LoginClickListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onClick(View view) {
		SoundManager.playButtonSound();
		page.restoreLoginState();
	}
}
