/*
 * A click listener tied to a BattleBoard whose onClick ignores every button id.
 */
package unnamed;

class EmptyAnimListener implements ButtonClickListener2 {
   final BattleBoard owner;

   EmptyAnimListener(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(int buttonId) {
   }
}
