/*
 * Loading timeout callback holding a GameMessageHandler2. When the timer expires, it only hides
 * the timed loading indicator.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

/**
 * 超时事件
 */
class WaitTimeOutListener implements OGIProgressDlgTimeOutListener {
	final GameMessageHandler2 view;
	
	WaitTimeOutListener(GameMessageHandler2 view) {
		this.view = view;
	}
	
	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
	}
}
