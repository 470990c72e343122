/*
 * Click handler that posts event 3735560 to the EventBus. GiftModule.onResponse answers that event
 * by calling getBannerPanel().setup().
 */
package unnamed;

import android.view.View;

class BannerClickListenerA implements View.OnClickListener {
    final GiftPopupView giftPanel;

    BannerClickListenerA(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        GameEvent event = new GameEvent(3735560);
        EventBus.getInstance().addEvent(event);
    }
}
