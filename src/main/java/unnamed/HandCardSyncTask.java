/*
 * Rebuilds touch registration for the hand: every card sprite is unregistered, then only state-0
 * sprites are registered again, once each. Null cards and cards without a sprite are skipped in
 * both passes.
 */
package unnamed;

class HandCardSyncTask implements Runnable {
   final BattleBoard owner;

   HandCardSyncTask(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      for (GameCard card : GameData.getInstance().selfHandCards) {
         if (card != null && card.sprite != null) {
            this.owner.unregisterTouchArea(card.sprite);
         }
      }

      GameCard[] cards = GameData.getInstance().selfHandCards;

      for (GameCard card : cards) {
         if (card != null && card.sprite != null && card.state == 0 && !this.owner.getTouchAreas().contains(card.sprite)) {
            this.owner.registerTouchArea(card.sprite);
         }
      }
   }
}
