/*
 * Header menu handler that plays the button sound and then opens the exchange controller
 * singleton.
 */
package unnamed;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	MainMenuClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		ExchangeController.getInstance().open();
	}
}
