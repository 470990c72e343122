/*
 * Click handler with the same effect as RefreshClickListener: it plays the button sound, then
 * calls the owner's startFlipperOut.
 */
package unnamed;

import android.view.View;

class RetryClickListener2 implements View.OnClickListener {

	final AnnounceView owner;

	RetryClickListener2(AnnounceView announceview) {
		owner = announceview;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		owner.startFlipperOut();
	}
}
