package unnamed;

/**
 * Uses item 3 when one is owned. Otherwise it offers an in-game buy, and re-enables its button (shopDialog) only
 * when that call returns false.
 */
class GoodsUseCallback implements ActionListener {
   final BattleBoard owner;

   GoodsUseCallback(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(int buttonId) {
      // Clicks are ignored unless canAct returns true.
      if (this.owner.canAct()) {
         String goodsId = GameData.getKeyByIndex(3);
         int count = GameUtils.getPropCount(goodsId);
         Logger.log("mjmjmj goodid=" + goodsId + " count=" + count);
         if (count > 0) {
            this.owner.consumeGoods();
            GameController.getInstance().playCardAction(3, 1);
         } else if (!GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(3))) {
            this.owner.shopDialog.setFrame(0);
         }
      }
   }
}
