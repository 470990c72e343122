/*
 * The cancel button on the unlock panel stops the countdown, then follows the same release path as
 * a timeout.
 */
package unnamed;

import android.view.View;

class UnlockCancelListener implements View.OnClickListener {
	final UnlockView view;

	UnlockCancelListener(UnlockView view) {
		super();
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.cancelTimer();
		view.finishRelease();
	}
};
