/*
 * Timeout callback for the loading dialog shown by VipPanel.requestMemberInfo; it logs the timeout
 * and hides the indicator.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class MemberTimeOutListener implements OGIProgressDlgTimeOutListener {
	
	final VipPanel owner;

     MemberTimeOutListener(VipPanel mVIPPanel) {
		owner = mVIPPanel;
	}

	@Override
	public void onTimeOut() {
		ValvaNix.writeLog1("读取会员信息超时", false);
		GameUtils.hideTimeLoading();
	}
}
