/*
 * Rebuilds the hand display from scratch. Every card sprite is hidden, released from touch,
 * detached and unlinked from its card, and then the hand is sorted with sortSelfCards. State-0
 * sprites are attached to cardParent again in sorted order, tinted or registered for touch as in
 * the other hand tasks, placed at slotXs[8] on row slotY and shown. Finally owner.nextPhase is set
 * to 4.
 */
package unnamed;

class HandCardResetTask implements Runnable {
   final BattleBoard owner;

   HandCardResetTask(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // Tearing everything down first lets the attach pass below append children in sorted order,
      // with no child index left over from before.
      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
         if (GameData.getInstance().selfHandCards[index].sprite != null) {
            GameData.getInstance().selfHandCards[index].sprite.setVisible(false);
            this.owner.unregisterTouchArea(GameData.getInstance().selfHandCards[index].sprite);
            this.owner.cardParent.detachChild(GameData.getInstance().selfHandCards[index].sprite);
            GameData.getInstance().selfHandCards[index].sprite.setParent((CardParent)null);
            GameData.getInstance().selfHandCards[index].sprite.setListener((CardTouchListener)null);
         }
      }

      GameData.getInstance().sortSelfCards();

      for (int index = 0; index < GameData.getInstance().selfHandCards.length; index++) {
         if (GameData.getInstance().selfHandCards[index].sprite != null && GameData.getInstance().selfHandCards[index].state == 0) {
            if (this.owner.cardParent.findChild(GameData.getInstance().selfHandCards[index].sprite) == null) {
               if (GameData.getInstance().selfHandCards[index].sprite.hasParent()) {
                  GameData.getInstance().selfHandCards[index].sprite.getParent().detachChild(GameData.getInstance().selfHandCards[index].sprite);
                  GameData.getInstance().selfHandCards[index].sprite.setParent((CardParent)null);
               }

               // attachChild without an index appends, so the child order matches the sorted hand.
               this.owner.cardParent.attachChild(GameData.getInstance().selfHandCards[index].sprite);
            }

            if (GameData.getInstance().selfHandCards[index].highlighted) {
               GameData.getInstance().selfHandCards[index].sprite.setColor(0.5F, 1.0F, 1.0F);
            } else {
               if (!this.owner.getTouchAreas().contains(GameData.getInstance().selfHandCards[index].sprite)) {
                  this.owner.registerTouchArea(GameData.getInstance().selfHandCards[index].sprite);
               }

               GameData.getInstance().selfHandCards[index].sprite.setListener(GameData.getInstance().selfHandCards[index]);
               GameData.getInstance().selfHandCards[index].sprite.setColor(1.0F, 1.0F, 1.0F);
            }

            // Every placed sprite starts at the same point, slotXs[8] on row slotY.
            GameData.getInstance().selfHandCards[index].sprite.setPosition(this.owner.slotXs[8], BattleBoard.slotY);
            GameData.getInstance().selfHandCards[index].sprite.setVisible(true);
         }
      }

      // This is set only after all sprites are placed.
      this.owner.nextPhase = 4;
   }
}
