/*
 * Runs when the request started by sendPaymentReq times out: it writes a log line and hides the
 * loading indicator, leaving the panel as it is.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

final class RequestTimeOutListener implements OGIProgressDlgTimeOutListener {
    final QuickChargeView chargeView;

    RequestTimeOutListener(QuickChargeView chargeView) {
        this.chargeView = chargeView;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("发送快充请求超时", false);
        GameUtils.hideTimeLoading();
    }
}
