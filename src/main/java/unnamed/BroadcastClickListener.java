/*
 * Header click handler that plays the button sound and then opens the gift window under the
 * bean_broadcast key.
 */
package unnamed;

import android.view.View;

class BroadcastClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	BroadcastClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		NewHallView.openGiftWindow("bean_broadcast");
	}
}
