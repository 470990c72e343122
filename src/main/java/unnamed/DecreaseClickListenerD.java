/*
 * Click handler that forwards every click to onBuyClicked on the gift panel given at construction.
 */
package unnamed;

import android.view.View;

class DecreaseClickListenerD implements View.OnClickListener {
    final GiftPopupView giftPanel;

    DecreaseClickListenerD(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.onBuyClicked();
    }
}
