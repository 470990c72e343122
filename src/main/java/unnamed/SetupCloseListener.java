/*
 * The close button plays the button sound and starts the settings panel's out animation through
 * flipOut.
 */
package unnamed;

import android.view.View;

class SetupCloseListener implements View.OnClickListener {
	final SetupView setupView;
	SetupCloseListener(SetupView setupView) {
		super();
		this.setupView = setupView;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		setupView.flipOut();
	}
};
