/*
 * Ends the rotation stage. Each finished RadialMover hides the handSprites entry whose index is
 * its id. When the id is the last index of the side's range, animateSideVisibility runs for the
 * player's side with the stored group and slot.
 */
package unnamed;

class RotateFinishCallback implements AnimationCallback {
   final RotateDrawCallback parent;

   RotateFinishCallback(RotateDrawCallback parent) {
      this.parent = parent;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      this.parent.parent.owner.handSprites[animationId].setVisible(false);
      int end = this.parent.parent.owner.handSprites.length / 2;
      if (this.parent.parent.player.getSide() == 2) {
         end = this.parent.parent.owner.handSprites.length;
      }

      if (animationId == end - 1) {
         ChatInfoController.getInstance().animateSideVisibility(this.parent.parent.player.getSide(), true, this.parent.parent.group, this.parent.parent.slot);
      }
   }
}
