/*
 * Click handler for the banner's show button. It posts event 3735561, and GiftModule answers that
 * event with clearBannerPanel, which tears down and removes the banner.
 */
package unnamed;

import android.view.View;

class BannerShowClickListener implements View.OnClickListener {
    final BannerPanel bannerPanel;

    BannerShowClickListener(BannerPanel panel) {
        this.bannerPanel = panel;
    }

    @Override
    public void onClick(View v) {
        GameEvent event = new GameEvent(3735561);
        EventBus.getInstance().addEvent(event);
    }
}
