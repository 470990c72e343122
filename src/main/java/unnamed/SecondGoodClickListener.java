/*
 * Handles a click on the second prop slot: one-second debounce, refusal when propUsed[1] is false,
 * a purchase offer for item 6 when none is owned, and otherwise hides the side panel and enables
 * all three side buttons.
 */
package unnamed;

import android.view.View;

class SecondGoodClickListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    SecondGoodClickListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (System.currentTimeMillis() - this.chatInfoView.lastClickTime >= 1000) {
            this.chatInfoView.lastClickTime = System.currentTimeMillis();
            if (!this.chatInfoView.propUsed[1]) {
                GameController.getInstance().getGameView().showToast("暂时无法使用，请稍后再试");
                return;
            }
            String goodId = GameData.getKeyByIndex(6);
            int count = GameUtils.getPropCount(goodId);
            Logger.debug("[ChatinfoView]goodid=" + goodId + " count=" + count);
            if (count <= 0) {
                GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(6));
                return;
            }
            this.chatInfoView.hideSidePanel();
            // The tip toast shows only while the firstUseLight preference is 0; it is set to 1
            // right after, so later uses skip it.
            if (GameUtils.getIntPref("firstUseLight", 0) == 0) {
                GameController.getInstance().getGameView().showToast("点击其他玩家头像，就能缩短其出牌时间啦");
                GameUtils.saveIntPref("firstUseLight", 1);
            }
            GameData.noSeatId = 6;
            // All three side buttons are enabled here regardless of canPeekHand, unlike the first
            // slot.
            ChatInfoController.getInstance().setSideButtons(true, true, true);
        }
    }
}
