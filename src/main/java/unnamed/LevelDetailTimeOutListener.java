/*
 * Handles a timeout of the level detail request. After logging, it hides the timed loading
 * indicator, shows the level failure toast and posts the detail window's close event.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

class LevelDetailTimeOutListener implements OGIProgressDlgTimeOutListener {
	final LevelDetailView levelView;
	
	LevelDetailTimeOutListener(LevelDetailView view) {
		levelView = view;
	}
	
	@Override
	public void onTimeOut() {
		ValvaNix.writeLog2("发送获取关卡详情请求超时", false);
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.level_err_failed));
		levelView.requestExit();
	}
}
