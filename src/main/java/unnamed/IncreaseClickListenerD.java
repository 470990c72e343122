/*
 * Click handler that closes the gift popup by calling closeGiftPop on the panel given at
 * construction.
 */
package unnamed;

import android.view.View;

class IncreaseClickListenerD implements View.OnClickListener {
    final GiftPopupView giftPanel;

    IncreaseClickListenerD(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.closeGiftPop();
    }
}
