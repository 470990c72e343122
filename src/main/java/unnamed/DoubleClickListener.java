/*
 * Does nothing unless the round is active. With a positive count for the key at index 1, it clears
 * state and selection, shows then hides the double tip, and calls playCardAction(1, 1). Otherwise
 * it offers a purchase and, if buyPropInGameNotUse returns false, resets the helper to frame 0.
 */
package unnamed;

// Click listener for double button (call 1)
class DoubleClickListener implements ActionListener {
    final BattleBoard table;

    DoubleClickListener(BattleBoard param) {
        table = param;
    }

    @Override
    public void onClick(int param) {
        if (table.isRoundActive()) {
            String goodid = GameData.getKeyByIndex(1);
            int count = GameUtils.getPropCount(goodid);
            Logger.log("mSpBtnReDouble goodid=" + goodid + " count=" + count);
            if (count > 0) {
                table.resetState();
                GameController.getInstance().getGameView().clearSelection();
                table.showDoubleTip();
                table.hideDoubleTip();
                GameController.getInstance().playCardAction(1, 1);
            } else if (!GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(1))) {
                table.doubleClickHelper.setFrame(0);
            }
        }
    }
}
