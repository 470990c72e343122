/*
 * Second leg of the bonusSprite slide: after the move to startX - offsetX ends, it brings the
 * sprite back to (startX, y) with the same 500 and configure values. It then chains
 * SlideStepThreeCallback.
 */
package unnamed;

import android.graphics.Point;

class SlideStepTwoCallback implements AnimationCallback {
   final SlideStepOneCallback stepOne;

   SlideStepTwoCallback(SlideStepOneCallback stepOne) {
      this.stepOne = stepOne;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      Animation2 animation = new Animation2(0, this.stepOne.owner.bonusSprite, 500);
      animation.configure(new Point(this.stepOne.startX, this.stepOne.y), 1.0F, 0.0F, 1.0F);
      animation.setCallback(new SlideStepThreeCallback(this));
      animation.start();
   }
}
