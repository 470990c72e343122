/*
 * Third leg of the bonusSprite slide: after the return to startX ends, it moves the sprite again
 * to (startX - offsetX, y) using SlideStepOneCallback's stored values. SlideFinishCallback then
 * hides the sprite.
 */
package unnamed;

import android.graphics.Point;

class SlideStepThreeCallback implements AnimationCallback {
   final SlideStepTwoCallback stepTwo;

   SlideStepThreeCallback(SlideStepTwoCallback stepTwo) {
      this.stepTwo = stepTwo;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      Animation2 animation = new Animation2(0, this.stepTwo.stepOne.owner.bonusSprite, 500);
      animation.configure(
         new Point(this.stepTwo.stepOne.startX - this.stepTwo.stepOne.offsetX, this.stepTwo.stepOne.y), 1.0F, 0.0F, 1.0F
      );
      animation.setCallback(new SlideFinishCallback(this));
      animation.start();
   }
}
