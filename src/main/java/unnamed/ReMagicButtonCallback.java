package unnamed;

/**
 * Uses item 5 when owned. The game view is refreshed between prepareReMagic and finishReMagic,
 * before useMagic(1). Otherwise it offers a buy; if that fails its button (rechargeDialog) is re-enabled.
 */
class ReMagicButtonCallback implements ActionListener {
   final BattleBoard owner;

   ReMagicButtonCallback(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(int buttonId) {
      // Logged before the canAct check, so blocked clicks are still recorded.
      this.owner.log("onButtonItemClick");
      if (this.owner.canAct()) {
         String goodsId = GameData.getKeyByIndex(5);
         int count = GameUtils.getPropCount(goodsId);
         this.owner.log("initReMagicButton.onClick goodid=" + goodsId + " count=" + count);
         if (count > 0) {
            this.owner.prepareReMagic();
            GameController.getInstance().getGameView().refreshView();
            this.owner.finishReMagic();
            MagicManager.getInstance().useMagic(1);
         } else if (!GameUtils.buyPropInGameNotUse(GameData.getLocalizedStringByIndex(5))) {
            this.owner.rechargeDialog.setFrame(0);
         }
      }
   }
}
