/*
 * Timeout callback for requests from ExchangeRewardHttpCon.sendHttpRequest: it shows the net_wrong
 * string as a toast, then hides the loading dialog, leaving the reward list as it is.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class ExchangeRewardTimeOutListener implements OGIProgressDlgTimeOutListener {
    final ExchangeRewardHttpCon owner;

    ExchangeRewardTimeOutListener(ExchangeRewardHttpCon owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onTimeOut() {
        OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.net_wrong));
        GameUtils.hideTimeLoading();
    }
}
