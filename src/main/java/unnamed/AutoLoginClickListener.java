/*
 * Plays the button sound, restores the selected record's flags and closes the login panel through
 * restoreLoginState, then posts a game event.
 */
package unnamed;

import android.view.View;

class AutoLoginClickListener
	implements android.view.View.OnClickListener {

	final LoginPage page;

	AutoLoginClickListener(LoginPage loginpage) {
		page = loginpage;
	}

	public void onClick(View view) {
		SoundManager.playButtonSound();
		page.restoreLoginState();
		GameEvent gameevent = new GameEvent(0x110081);
		EventBus.getInstance().addEvent(gameevent);
	}
}
