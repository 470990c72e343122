/*
 * Timeout callback for the physical-item exchange sent from the address form: it logs the timeout,
 * hides the loading dialog, shows the net_wrong string as a toast and asks the owner's addressPage
 * to close.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

class ExchangeRealTimeOutListener implements OGIProgressDlgTimeOutListener {
    final ExchangeAddressSubmitListener owner;

    ExchangeRealTimeOutListener(ExchangeAddressSubmitListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("发送兑换实物请求超时", false);
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.net_wrong));
        this.owner.addressPage.requestCloseAddressPage();
    }
}
