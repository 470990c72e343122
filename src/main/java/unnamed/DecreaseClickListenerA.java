/*
 * Click handler that forwards every click to onBuyClicked on the gift panel given at construction.
 */
package unnamed;

import android.view.View;

class DecreaseClickListenerA implements View.OnClickListener {
    final GiftPopupView giftPanel;

    DecreaseClickListenerA(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.onBuyClicked();
    }
}
