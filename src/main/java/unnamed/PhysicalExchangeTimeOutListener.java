/*
 * Timeout callback for ExchangePage.requestRealExchange: it logs that the physical-item exchange
 * request timed out and hides the loading dialog, with no toast.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class PhysicalExchangeTimeOutListener implements OGIProgressDlgTimeOutListener {
    final ExchangePage owner;

    PhysicalExchangeTimeOutListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("发送兑换实物请求超时", false);
        GameUtils.hideTimeLoading();
    }
}
