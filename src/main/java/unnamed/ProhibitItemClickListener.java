/*
 * Handles a click on the prohibit prop: after a one-second debounce shared through lastClickTime,
 * it starts buying item 8 when none is owned, or else hides the side panel and starts prohibit
 * targeting. Unlike the slot listeners, it has no propUsed check.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ProhibitItemClickListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    ProhibitItemClickListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (System.currentTimeMillis() - this.chatInfoView.lastClickTime >= 1000) {
            this.chatInfoView.lastClickTime = System.currentTimeMillis();
            UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_PROHIBIT", "CLICK");
            String goodId = GameData.getKeyByIndex(8);
            int count = GameUtils.getPropCount(goodId);
            GameUtils.logMessage("[ChatinfoView]goodid=" + goodId + " count=" + count);
            if (count <= 0) {
                String goodname = GameData.getLocalizedStringByIndex(8);
                boolean r = GameUtils.buyPropInGameNotUse(goodname);
                if (r) {
                    UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_PROHIBIT", "BUY");
                    Product product = GameUtils.getBagDataByPid(goodname);
                    // An accepted purchase logs BUY, plus SDKBUY when the product price in cents
                    // exceeds the luck score; either way the click ends without using the prop.
                    if (product != null && product.getPriceCents() > UserData.getLuckScore()) {
                        UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_PROHIBIT", "SDKBUY");
                        return;
                    }
                    return;
                }
                return;
            }
            this.chatInfoView.hideSidePanel();
            // noSeatId records the prop index 8 before targeting begins.
            GameData.noSeatId = 8;
            GameController.getInstance().getGameView().startProhibitProp();
        }
    }
}
