/*
 * A click listener tied to a BattleBoard whose onClick ignores every button id.
 */
package unnamed;

class EmptyTouchListener implements ButtonClickListener2 {
   final BattleBoard owner;

   EmptyTouchListener(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(int buttonId) {
   }
}
