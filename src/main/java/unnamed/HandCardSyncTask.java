package unnamed;

/**
 * Releases every hand sprite, then reattaches only the sprites of state-0 cards not already
 * attached. Null cards and cards without sprites are skipped.
 */
class HandCardSyncTask implements Runnable {
   final BattleBoard owner;

   HandCardSyncTask(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      for (Card card : GameData.getInstance().selfHandCards) {
         if (card != null && card.sprite != null) {
            this.owner.releaseView(card.sprite);
         }
      }

      Card[] cards = GameData.getInstance().selfHandCards;

      for (Card card : cards) {
         if (card != null && card.sprite != null && card.state == 0 && !this.owner.getAttachedViews().contains(card.sprite)) {
            this.owner.attachView(card.sprite);
         }
      }
   }
}
