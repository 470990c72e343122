/*
 * Timeout callback for ExchangePage.requestVirtualExchange: it logs that the virtual-item exchange
 * request timed out and hides the loading dialog, with no toast.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class VirtualExchangeTimeOutListener implements OGIProgressDlgTimeOutListener {
    final ExchangePage owner;

    VirtualExchangeTimeOutListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("发送兑换虚拟物品请求超时", false);
        GameUtils.hideTimeLoading();
    }
}
