/*
 * Timeout callback for the closing-map loading dialog used on the room-list path of onDeactivated;
 * it only hides that dialog.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class CloseLevelTimeOutListener implements OGIProgressDlgTimeOutListener{
	final LevelModeController owner;

	CloseLevelTimeOutListener(LevelModeController m) {
		this.owner = m;
	}
	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
	}
}
