/*
 * Timeout callback for the closing-map loading dialog used on the main-game-layout path of
 * onDeactivated; it only hides that dialog.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class CloseMapTimeOutListener implements OGIProgressDlgTimeOutListener{
	final LevelModeController owner;

	CloseMapTimeOutListener(LevelModeController m) {
		this.owner = m;
	}
	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
	}
}
