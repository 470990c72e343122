/*
 * Handles the unlock window's close button, which plays the button sound and posts the close event
 * through exitView.
 */
package unnamed;

import android.view.View;

class UnlockViewCloseListener implements View.OnClickListener {
	final LevelModeUnlockView unlockView;
	
	UnlockViewCloseListener(LevelModeUnlockView view) {
		unlockView = view;
	}
	
	@Override
	public void onClick(View v) {
		unlockView.exitView();
	}
}
