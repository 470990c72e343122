/*
 * Handles a click on the discard prop: debounced to one click per second, it refuses when
 * propUsed[4] is false, starts the buy flow for item 10 when none is owned, and otherwise hides
 * the side panel and starts discard targeting, logging analytics along the way.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class DiscardItemClickListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    DiscardItemClickListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // lastClickTime is shared with the other prop listeners, so e.g. a discard click 500 ms
        // after an accepted prohibit click is dropped.
        if (System.currentTimeMillis() - this.chatInfoView.lastClickTime >= 1000) {
            this.chatInfoView.lastClickTime = System.currentTimeMillis();
            UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_DISCARD", "CLICK");
            if (!this.chatInfoView.propUsed[4]) {
                GameController.getInstance().getGameView().showToast("暂时无法使用，请稍后再试");
                return;
            }
            String goodId = GameData.getKeyByIndex(10);
            int count = GameUtils.getPropCount(goodId);
            Logger.debug("[ChatinfoView]goodid=" + goodId + " count=" + count);
            if (count <= 0) {
                String goodname = GameData.getLocalizedStringByIndex(10);
                boolean r = GameUtils.buyPropInGameNotUse(goodname);
                if (r) {
                    UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_DISCARD", "BUY");
                    Product product = GameUtils.getBagDataByPid(goodname);
                    // An accepted purchase is logged as BUY, plus SDKBUY when its price in cents
                    // exceeds the luck score; every buy path ends the click without using the
                    // prop.
                    if (product != null && product.getPriceCents() > UserData.getLuckScore()) {
                        UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_DISCARD", "SDKBUY");
                        return;
                    }
                    return;
                }
                return;
            }
            this.chatInfoView.hideSidePanel();
            GameData.noSeatId = 10;
            GameController.getInstance().getGameView().startDiscardProp();
        }
    }
}
