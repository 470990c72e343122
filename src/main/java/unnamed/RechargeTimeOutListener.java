/*
 * When onTimeOut is called, it writes a log line through ValvaNix.writeLog2 and then hides the
 * loading indicator via GameUtils.hideTimeLoading.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

/**
 * 请求充值明细的超时监听器。
 */
class RechargeTimeOutListener implements OGIProgressDlgTimeOutListener
{
	final PayDetailView detailView;

	RechargeTimeOutListener(PayDetailView paydetailview)
	{
		detailView = paydetailview;
	}

	@Override
	public void onTimeOut()
	{
		ValvaNix.writeLog2("\u8bf7\u6c42\u5145\u503c\u660e\u7ec6\u8d85\u65f6", true);
		GameUtils.hideTimeLoading();
	}
}
