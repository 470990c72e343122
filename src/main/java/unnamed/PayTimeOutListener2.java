/*
 * Timeout callback for the loading dialog shown by VipPanel.requestSdkPay; it logs the purchase
 * timeout and hides the indicator.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class PayTimeOutListener2 implements OGIProgressDlgTimeOutListener {

	final VipPanel owner;

    PayTimeOutListener2(VipPanel mVIPPanel) {
		this.owner = mVIPPanel;
	}

	@Override
	public void onTimeOut() {
		ValvaNix.writeLog2("购买会员超时", false);
		GameUtils.hideTimeLoading();
	}
}
