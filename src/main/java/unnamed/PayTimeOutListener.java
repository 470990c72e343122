/*
 * Hides the timed loading indicator when the payment request started by requestSdk runs out of
 * time; it does nothing else.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

final class PayTimeOutListener implements OGIProgressDlgTimeOutListener {
    final QuickChargeView chargeView;

    PayTimeOutListener(QuickChargeView chargeView) {
        this.chargeView = chargeView;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
    }
}
