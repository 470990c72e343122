/*
 * Plays the button sound and submits the form through LoginPage.doLogin.
 */
package unnamed;

import android.view.View;

class PrimaryLoginClickListener
	implements android.view.View.OnClickListener {

	final LoginPage page;

	PrimaryLoginClickListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onClick(View view) {
		SoundManager.playButtonSound();
		page.doLogin();
	}
}
