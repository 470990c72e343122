/*
 * Timeout handler that only hides the timed loading dialog. It shows no message and does not use
 * the stored panel.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class HideLoadingTimeoutListener implements OGIProgressDlgTimeOutListener {
    final GiftPopupView giftPanel;

    HideLoadingTimeoutListener(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
    }
}
