/*
 * Click handler that calls onBuyClicked on the stored gift panel each time its view is clicked.
 */
package unnamed;

import android.view.View;

class DecreaseClickListenerC implements View.OnClickListener {
    final GiftPopupView giftPanel;

    DecreaseClickListenerC(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.onBuyClicked();
    }
}
