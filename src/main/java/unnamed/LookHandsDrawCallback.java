/*
 * Steps the look-hands draw one card at a time. Side 2 uses playerTwoCardCount as its limit, and
 * other sides use playerOneCardCount. After the last card, moveSideHighlight runs for the player's
 * side with the stored group and slot.
 */
package unnamed;

class LookHandsDrawCallback implements AnimationCallback {
   final BattleBoard owner;
   final GamePlayer player;
   final int group;
   final int slot;

   LookHandsDrawCallback(BattleBoard owner, GamePlayer player, int group, int slot) {
      this.owner = owner;
      this.player = player;
      this.group = group;
      this.slot = slot;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      int maxCard = GameData.getInstance().playerOneCardCount;
      if (this.player.getSide() == 2) {
         maxCard = GameData.getInstance().playerTwoCardCount;
      }

      Logger.log("[drawAnimLookHandsCard].tranId=" + animationId + "/maxCard=" + maxCard);
      // With maxCard 3, for example, ids 0 and 1 start steps 1 and 2, and id 2 ends the sequence.
      if (animationId + 1 < maxCard) {
         this.owner.playLookStep(this.group, this.slot, animationId + 1);
      } else {
         ChatInfoController.getInstance().moveSideHighlight(this.player.getSide(), true, this.group, this.slot);
      }
   }
}
