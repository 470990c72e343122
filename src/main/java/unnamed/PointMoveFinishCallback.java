/*
 * Final step of the move started by PointMoveStepCallback: when that animation ends, the moved
 * card sprite is hidden.
 */
package unnamed;

class PointMoveFinishCallback implements AnimationCallback {
   final PointMoveStepCallback step;

   PointMoveFinishCallback(PointMoveStepCallback step) {
      this.step = step;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      this.step.card.setVisible(false);
   }
}
