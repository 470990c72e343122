/*
 * Refreshes the hand sprites, first re-applying the laizi look to cards marked isLaizi. It then
 * drops any pendingView, releases all cardParent children from touch handling, and re-sorts by
 * turn order only when GameData.sortMode is 0. A walk over the array then places each state-0
 * sprite at the next child index, shows it at scale 1, and registers it for touch unless it is
 * highlighted. State-1 sprites are hidden and cleared.
 */
package unnamed;

class MagicHandRefreshTask implements Runnable {
   final BattleBoard owner;

   MagicHandRefreshTask(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The pending view leaves cardParent before the children are released below.
      if (this.owner.pendingView != null) {
         this.owner.cardParent.detachChild(this.owner.pendingView);
         this.owner.pendingView = null;
      }

      this.owner.cardParent.getChildCount();

      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
         if (GameData.getInstance().selfHandCards[index] != null) {
            GameData.getInstance().selfHandCards[index].isLaiziCard();
         }
      }

      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
         // Only cards with isLaizi set are redrawn, each from its own value, with true and 1.0 as
         // the other arguments.
         if (GameData.getInstance().selfHandCards[index] != null && GameData.getInstance().selfHandCards[index].isLaizi) {
            GameData.getInstance().selfHandCards[index].setMagicCard(GameData.getInstance().selfHandCards[index].value, true, 1.0F);
         }
      }

      // Every current child is released before the re-sort. The cast means every child of
      // cardParent must be a TouchArea.
      for (int index = 0; index < this.owner.cardParent.getChildCount(); index++) {
         TouchArea child = (TouchArea)this.owner.cardParent.getChild(index);
         this.owner.unregisterTouchArea(child);
      }

      // Any other sortMode skips sorting, so the layout follows the array as it stands.
      if (GameData.sortMode == 0) {
         GameCard.sortCards(GameData.getInstance().selfHandCards, GameData.getInstance().getSelfPlayer().getTurnOrder(), 1);
      }

      this.owner.setActiveIndex(-1);
      int position = 0;

      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
         // Cards without a sprite are skipped and take no position.
         if (GameData.getInstance().selfHandCards[index].sprite != null) {
            switch (GameData.getInstance().selfHandCards[index].state) {
               case 0:
                  // A sprite that is not under cardParent is first detached from any other parent,
                  // then inserted at position.
                  if (this.owner.cardParent.findChild(GameData.getInstance().selfHandCards[index].sprite) == null) {
                     if (GameData.getInstance().selfHandCards[index].sprite.hasParent()) {
                        GameData.getInstance().selfHandCards[index]
                           .sprite
                           .getParent()
                           .detachChild(GameData.getInstance().selfHandCards[index].sprite);
                        GameData.getInstance().selfHandCards[index].sprite.setParent((CardParent)null);
                     }

                     this.owner.cardParent.attachChild(GameData.getInstance().selfHandCards[index].sprite, position);
                  }

                  int childIndex = this.owner.cardParent.getChildIndex(GameData.getInstance().selfHandCards[index].sprite);
                  Logger.log("[[refreshMagicHandCard]].id=" + childIndex + "/n=" + position);
                  // setChildIndex only runs when the sprite is off its slot. E.g. a sprite at index 3
                  // with position 1 is moved to 1.
                  if (childIndex != position) {
                     Logger.log("[setChildIndex] = " + position);
                     this.owner.cardParent.setChildIndex(GameData.getInstance().selfHandCards[index].sprite, position);
                  }

                  Logger.log(
                     "[[refreshMagicHandCard]].cccccccccccccccccccccccccccccurrid=" + this.owner.cardParent.getChildIndex(GameData.getInstance().selfHandCards[index].sprite)
                  );
                  GameData.getInstance().selfHandCards[index].sprite.setScale(1.0F);
                  GameData.getInstance().selfHandCards[index].sprite.setVisible(true);
                  // Highlighted cards keep a tint and stay unregistered; the others are registered
                  // once and report touches to their card.
                  if (GameData.getInstance().selfHandCards[index].highlighted) {
                     GameData.getInstance().selfHandCards[index].sprite.setColor(0.5F, 1.0F, 1.0F);
                  } else {
                     if (!this.owner.getTouchAreas().contains(GameData.getInstance().selfHandCards[index].sprite)) {
                        this.owner.registerTouchArea(GameData.getInstance().selfHandCards[index].sprite);
                     }

                     GameData.getInstance().selfHandCards[index].sprite.setListener(GameData.getInstance().selfHandCards[index]);
                     GameData.getInstance().selfHandCards[index].sprite.setColor(1.0F, 1.0F, 1.0F);
                  }

                  position++;
                  break;
               // State-1 cards are hidden, moved to (800, 0) and cleared from cardParent.
               case 1:
                  GameData.getInstance().selfHandCards[index].sprite.setVisible(false);
                  GameData.getInstance().selfHandCards[index].sprite.setPosition(800.0F, 0.0F);
                  GameData.getInstance().selfHandCards[index].clearCard(this.owner.cardParent);
            }
         }
      }
   }
}
