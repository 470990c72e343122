package unnamed;

/**
 * Re-lays out the player's existing hand sprites after a re-sort. It drops any pendingView,
 * releases every cardParent child from touch handling, sorts selfHandCards with sortSelfCards and
 * clears the active index, then walks the sorted hand. State-0 sprites are put into cardParent in
 * hand order, shown at scale 1 and, unless highlighted, registered for touch with their card as
 * listener. State-1 sprites are hidden and cleared. No sprites are created here, so cards without
 * one are skipped.
 */
class HandCardRefreshTask implements Runnable {
   final BattleBoard owner;

   HandCardRefreshTask(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The pending view is removed first, so it is neither released nor cast to TouchArea below.
      if (this.owner.pendingView != null) {
         this.owner.cardParent.detachChild(this.owner.pendingView);
         this.owner.pendingView = null;
      }

      this.owner.cardParent.getChildCount();

      // The cast requires every remaining child of cardParent to be a TouchArea.
      for (int index = 0; index < this.owner.cardParent.getChildCount(); index++) {
         TouchArea child = (TouchArea)this.owner.cardParent.getChild(index);
         this.owner.unregisterTouchArea(child);
      }

      // The sort runs before the walk so that child indexes follow the new hand order.
      GameData.getInstance().sortSelfCards();
      this.owner.setActiveIndex(-1);
      int position = 0;

      // Each placed state-0 sprite takes child index position. For example, states 0, 1, 0 put the
      // two state-0 sprites at indexes 0 and 1.
      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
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
