/*
 * When a round is active and the player owns the prop for index 2, resets the board and sends play
 * action 2 with argument 1; with none owned it offers a purchase instead.
 */
package unnamed;

// Click listener for grab-landlord button (call 2)
class RobLordClickListener implements ActionListener {
    final BattleBoard table;

    RobLordClickListener(BattleBoard param) {
        table = param;
    }

    @Override
    public void onClick(int param) {
        if (table.isRoundActive()) {
            String goodid = GameData.getKeyByIndex(2);
            int count = GameUtils.getPropCount(goodid);
            Logger.log("mSpBtnReRobLord goodid=" + goodid + " count=" + count);
            if (count > 0) {
                table.resetState();
                GameController.getInstance().getGameView().clearSelection();
                table.showRobTip();
                table.hideRobTip();
                GameController.getInstance().playCardAction(2, 1);
            } else if (!GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(2))) {
                // A false result from the purchase attempt returns the button helper to frame 0.
                table.robLordClickHelper.setFrame(0);
            }
        }
    }
}
