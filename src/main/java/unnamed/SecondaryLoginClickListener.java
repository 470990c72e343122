/*
 * Does the same as the primary login button. setup decides which of the two buttons is visible.
 */
package unnamed;

import android.view.View;

class SecondaryLoginClickListener
	implements android.view.View.OnClickListener {

	final LoginPage page;

	SecondaryLoginClickListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onClick(View view) {
		SoundManager.playButtonSound();
		page.doLogin();
	}
}
