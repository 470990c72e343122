/*
 * Timeout handler for the history request. It hides the loading dialog, shows a failure toast and
 * calls requestRefresh, whose event makes the controller close the record page.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

class ExchangeRecordTimeOutListener implements OGIProgressDlgTimeOutListener {
 final ExchangeRecordPage page;
 
 ExchangeRecordTimeOutListener(ExchangeRecordPage page) {
  this.page = page;
 }
 
 @Override
 public void onTimeOut() {
  ValvaNix.writeLog2("发送兑换明细请求超时",false);
  GameUtils.hideTimeLoading();
  
  // show exchange detail failed
  OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.exchange_record_request_fail));
  
  page.requestRefresh();
 }

}
