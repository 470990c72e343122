/*
 * Handles a click on the third prop slot: one-second debounce through the shared lastClickTime,
 * refusal when propUsed[2] is false, a purchase offer for item 7 when none is owned, and otherwise
 * hides the side panel and starts prop targeting.
 */
package unnamed;

import android.view.View;

class ThirdGoodClickListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    ThirdGoodClickListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (System.currentTimeMillis() - this.chatInfoView.lastClickTime >= 1000) {
            this.chatInfoView.lastClickTime = System.currentTimeMillis();
            if (!this.chatInfoView.propUsed[2]) {
                GameController.getInstance().getGameView().showToast("暂时无法使用，请稍后再试");
                return;
            }
            String goodId = GameData.getKeyByIndex(7);
            int count = GameUtils.getPropCount(goodId);
            Logger.debug("[ChatinfoView]goodid=" + goodId + " count=" + count);
            if (count <= 0) {
                GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(7));
                return;
            }
            this.chatInfoView.hideSidePanel();
            // noSeatId is set to 7, the same item index used for the count, before targeting
            // starts.
            GameData.noSeatId = 7;
            GameController.getInstance().getGameView().startPropTargeting();
        }
    }
}
