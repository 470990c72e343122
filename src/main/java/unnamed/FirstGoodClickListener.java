/*
 * Handles a click on the first prop slot: after a one-second debounce shared through
 * lastClickTime, it refuses when propUsed[0] is false, offers a purchase of item 4 when its count
 * is zero or less, and otherwise hides the side panel and enables the side buttons.
 */
package unnamed;

import android.view.View;

class FirstGoodClickListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    FirstGoodClickListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (System.currentTimeMillis() - this.chatInfoView.lastClickTime >= 1000) {
            this.chatInfoView.lastClickTime = System.currentTimeMillis();
            if (!this.chatInfoView.propUsed[0]) {
                GameController.getInstance().getGameView().showToast("暂时无法使用，请稍后再试");
                return;
            }
            String goodId = GameData.getKeyByIndex(4);
            int count = GameUtils.getPropCount(goodId);
            Logger.debug("[ChatinfoView]goodid=" + goodId + " count=" + count);
            if (count <= 0) {
                GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(4));
                return;
            }
            this.chatInfoView.hideSidePanel();
            GameData.noSeatId = 4;
            // canPeekHand is asked with true and with false, and the two answers decide the first
            // two side buttons; the third is passed true on every call.
            boolean use_lookcard = GameData.getInstance().canPeekHand(true);
            boolean use_third_card = GameData.getInstance().canPeekHand(false);
            ChatInfoController.getInstance().setSideButtons(use_lookcard, use_third_card, true);
        }
    }
}
