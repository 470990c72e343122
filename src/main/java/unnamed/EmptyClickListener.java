/*
 * A click listener tied to a BattleBoard whose onClick ignores every button id.
 */
package unnamed;

class EmptyClickListener implements ButtonClickListener2 {
   final BattleBoard owner;

   EmptyClickListener(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(int buttonId) {
   }
}
