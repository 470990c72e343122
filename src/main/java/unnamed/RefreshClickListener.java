/*
 * Click handler that plays the button sound and then calls startFlipperOut on the owning
 * AnnounceView.
 */
package unnamed;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final AnnounceView owner;

	RefreshClickListener(AnnounceView announceview) {
		owner = announceview;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		owner.startFlipperOut();
	}
}
