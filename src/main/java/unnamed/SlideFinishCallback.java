/*
 * End of the bonusSprite slide chain: after the leg started by SlideStepThreeCallback ends, the
 * sprite is hidden, reached through the step callbacks.
 */
package unnamed;

class SlideFinishCallback implements AnimationCallback {
   final SlideStepThreeCallback stepThree;

   SlideFinishCallback(SlideStepThreeCallback stepThree) {
      this.stepThree = stepThree;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      this.stepThree.stepTwo.stepOne.owner.bonusSprite.setVisible(false);
   }
}
