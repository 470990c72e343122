/*
 * Runs when the level-data loading dialog started in MapPanel.setup times out: hides the dialog
 * and shows a message box reporting the timeout.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class LevelDataTimeOutListener implements OGIProgressDlgTimeOutListener {
	final MapPanel owner;

	LevelDataTimeOutListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("提示", "获取关卡数据超时");
	}
}
