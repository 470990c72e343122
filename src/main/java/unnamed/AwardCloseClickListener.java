/*
 * Click handler for the award popup's other close widget; it plays the button sound and then
 * closes the popup through AwardView.notifyClosed, the same way as the other close listener.
 */
package unnamed;

import android.view.View;

class AwardCloseClickListener implements View.OnClickListener {
		final AwardView awardView;

		/**
		 * @param awardView
		 */
		AwardCloseClickListener(AwardView awardView) {
			this.awardView = awardView;
		}

		@Override
		public void onClick(View v) {
			SoundManager.playButtonSound();
			awardView.notifyClosed();
		}
	}
