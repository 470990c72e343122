/*
 * Timeout callback for the exchange center data request made in ExchangePage.loadExchangeData: it
 * logs the timeout through ValvaNix and hides the loading dialog, with no toast.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class ExchangeCenterTimeOutListener implements OGIProgressDlgTimeOutListener {
    final ExchangePage owner;

    ExchangeCenterTimeOutListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("发送获取兑换中心数据请求超时", false);
        GameUtils.hideTimeLoading();
    }
}
