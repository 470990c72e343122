/*
 * Header store button handler that plays the button sound and opens the recharge page, just as
 * ShopClickListener2 does.
 */
package unnamed;

import android.view.View;

class StoreClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	StoreClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		NewHallView.openRechargePage();
	}
}
