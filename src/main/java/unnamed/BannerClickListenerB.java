/*
 * Click handler that posts the banner setup event 3735560. GiftModule.onResponse handles it by
 * building the banner panel.
 */
package unnamed;

import android.view.View;

class BannerClickListenerB implements View.OnClickListener {
    final GiftPopupView giftPanel;

    BannerClickListenerB(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onClick(View v) {
        GameEvent event = new GameEvent(3735560);
        EventBus.getInstance().addEvent(event);
    }
}
