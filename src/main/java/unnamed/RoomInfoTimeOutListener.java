/*
 * Handles the timeout of the match-info loading view by hiding that view and showing a timeout
 * message.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class RoomInfoTimeOutListener implements OGIProgressDlgTimeOutListener {
	
	RoomInfoTimeOutListener(HallPositionSocketConn owner) {
		
	}
	
	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("获取比赛信息超时");
		
	}
}
