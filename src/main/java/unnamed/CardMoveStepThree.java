/*
 * Last step of the flyingSprite chain: once the move to endPoint ends, it hides flyingSprite,
 * which it reaches through CardMoveStepTwo and CardMoveStepOne.
 */
package unnamed;

class CardMoveStepThree implements AnimationCallback {
   final CardMoveStepTwo step;

   CardMoveStepThree(CardMoveStepTwo step) {
      this.step = step;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      this.step.step.owner.flyingSprite.setVisible(false);
   }
}
