/*
 * Click handler that passes each click to the gift panel's onBuyClicked, using the panel fixed at
 * construction.
 */
package unnamed;

import android.view.View;

class DecreaseClickListenerB implements View.OnClickListener {
    final GiftPopupView giftPanel;

    DecreaseClickListenerB(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.onBuyClicked();
    }
}
