/*
 * Lays out the player's hand sprites under cardParent after flagged cards change. Flagged cards
 * first get a sprite, either newly built or re-shown, and a tint, and are reset to the resting
 * state 0. Then every cardParent child is released from touch handling, the hand is sorted by the
 * player's turn order, and a walk over the sorted array places the sprites. State-0 sprites take
 * consecutive child indexes and, unless highlighted, are registered for touch with their card as
 * listener. State-1 sprites are hidden and cleared. The walk depends on the sort having run first,
 * because child order is taken from array order.
 */
package unnamed;

class HandCardLayoutTask implements Runnable {
   final BattleBoard owner;

   HandCardLayoutTask(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The pending view leaves cardParent before the children are cast to TouchArea and released
      // below, so it takes no part in that pass.
      if (this.owner.pendingView != null) {
         this.owner.cardParent.detachChild(this.owner.pendingView);
         this.owner.pendingView = null;
      }

      this.owner.cardParent.getChildCount();

      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
         // Only flagged cards are rebuilt, and value 54 is excluded. A card that already has a
         // sprite is only made visible again.
         if (GameData.getInstance().selfHandCards[index].flagged && GameData.getInstance().selfHandCards[index].value != 54) {
            // The sprite kind comes from the card: highlighted cards use createDiscardCard, laizi
            // cards use createMagicCard, and all others use createCard.
            if (GameData.getInstance().selfHandCards[index].sprite == null) {
               if (GameData.getInstance().selfHandCards[index].highlighted) {
                  int value = GameData.getInstance().selfHandCards[index].value;
                  GameData.getInstance().selfHandCards[index].sprite = this.owner.createDiscardCard(value);
               } else if (GameData.getInstance().selfHandCards[index].isLaizi) {
                  int value = GameData.getInstance().selfHandCards[index].value;
                  // A laiziValue of -1 means none is set, so the card's own value is drawn.
                  if (GameData.getInstance().selfHandCards[index].laiziValue != -1) {
                     value = GameData.getInstance().selfHandCards[index].laiziValue;
                  }

                  GameData.getInstance().selfHandCards[index].sprite = this.owner.createMagicCard(value, false);
               } else {
                  GameData.getInstance().selfHandCards[index].sprite = this.owner.createCard(GameData.getInstance().selfHandCards[index].value, false);
               }
            } else {
               GameData.getInstance().selfHandCards[index].sprite.setVisible(true);
            }

            // Highlighted cards are tinted (0.5, 1, 1); others get full white, which clears any
            // earlier tint.
            if (GameData.getInstance().selfHandCards[index].highlighted) {
               GameData.getInstance().selfHandCards[index].sprite.setColor(0.5F, 1.0F, 1.0F);
            } else {
               GameData.getInstance().selfHandCards[index].sprite.setColor(1.0F, 1.0F, 1.0F);
            }

            // Puts the card back in the resting layout: row Y slotY, not popped, state 0 so the
            // walk below places it, and flag cleared so the next run skips it.
            GameData.getInstance().selfHandCards[index].homeY = BattleBoard.slotY;
            GameData.getInstance().selfHandCards[index].popped = false;
            GameData.getInstance().selfHandCards[index].state = 0;
            GameData.getInstance().selfHandCards[index].flagged = false;
         }

         // Every non-null card is unlocked and its sprite made touchable, whether or not it was
         // flagged.
         if (GameData.getInstance().selfHandCards[index] != null) {
            GameData.getInstance().selfHandCards[index].locked = false;
            if (GameData.getInstance().selfHandCards[index].sprite != null) {
               GameData.getInstance().selfHandCards[index].sprite.touchable = true;
            }
         }
      }

      // Each current child is dropped from touch handling; the walk below re-registers only the
      // cards that should respond.
      for (int index = 0; index < this.owner.cardParent.getChildCount(); index++) {
         TouchArea child = (TouchArea)this.owner.cardParent.getChild(index);
         this.owner.unregisterTouchArea(child);
      }

      // Sorting comes before the walk so that the child order below follows hand order for this
      // player's turn order.
      GameCard.sortCards(GameData.getInstance().selfHandCards, GameData.getInstance().getSelfPlayer().getTurnOrder(), 1);
      this.owner.setActiveIndex(-1);
      int position = 0;

      // position counts the state-0 sprites placed so far and becomes each one's child index. For
      // example, states 0, 1, 0 give child indexes 0 and 1, because the state-1 card takes no
      // slot.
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
                  // Highlighted cards stay unregistered, so touches ignore them; the others are
                  // registered once and report touches to their own card.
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
               // State-1 cards are hidden, moved to (800, 0) and cleared from cardParent. Other
               // states are left as they are.
               case 1:
                  GameData.getInstance().selfHandCards[index].sprite.setVisible(false);
                  GameData.getInstance().selfHandCards[index].sprite.setPosition(800.0F, 0.0F);
                  GameData.getInstance().selfHandCards[index].clearCard(this.owner.cardParent);
            }
         }
      }
   }
}
