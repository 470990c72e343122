/*
 * Click handler that closes the popup through the gift panel's closeGiftPop, using the panel fixed
 * at construction.
 */
package unnamed;

import android.view.View;

class IncreaseClickListenerC implements View.OnClickListener {
    final GiftPopupView giftPanel;

    IncreaseClickListenerC(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.closeGiftPop();
    }
}
