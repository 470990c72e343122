/*
 * Handles a timeout of the unlock request. It hides the loading indicator and shows the unlock
 * timeout text in a tip message box; it posts no close event of its own.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

/**
 * 解锁关卡超时回调
 */
class UnlockTimeOutMessageListener implements OGIProgressDlgTimeOutListener {
	final LevelModeUnlockView unlockView;
	
	UnlockTimeOutMessageListener(LevelModeUnlockView view) {
		unlockView = view;
	}
	
	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg(
				OGWorld.instance.getString(R.string.tip),
				OGWorld.instance.getString(R.string.level_unlock_timeout));
	}
}
