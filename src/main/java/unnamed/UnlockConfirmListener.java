/*
 * Handles the confirm button. It runs the unlock check against the static unlockCost, then posts
 * the unlock window's close event.
 */
package unnamed;

import android.view.View;

class UnlockConfirmListener implements View.OnClickListener {
	final LevelModeUnlockView unlockView;
	
	UnlockConfirmListener(LevelModeUnlockView view) {
		unlockView = view;
	}
	
	@Override
	public void onClick(View v) {
		unlockView.checkUnlock(LevelModeUnlockView.unlockCost);
		unlockView.exitView();
	}
}
