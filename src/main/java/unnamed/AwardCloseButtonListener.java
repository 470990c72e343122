/*
 * Click handler for one of the award popup's close buttons: it plays the button sound, then closes
 * the popup through the view's notifyClosed.
 */
package unnamed;

import android.view.View;

class AwardCloseButtonListener implements View.OnClickListener {

	final AwardView awardView;

	/**
	 * @param awardView
	 */
	AwardCloseButtonListener(AwardView awardView) {
		this.awardView = awardView;
	}

	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		awardView.notifyClosed();
	}
}
