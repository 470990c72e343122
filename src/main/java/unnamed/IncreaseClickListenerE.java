/*
 * Click handler that calls closeGiftPop on the stored gift panel each time its view is clicked.
 */
package unnamed;

import android.view.View;

class IncreaseClickListenerE implements View.OnClickListener {
    final GiftPopupView giftPanel;

    IncreaseClickListenerE(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        giftPanel.closeGiftPop();
    }
}
