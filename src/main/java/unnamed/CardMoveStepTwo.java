/*
 * Middle step of the flyingSprite chain: after the move to startPoint ends, it animates the sprite
 * to owner.endPoint with 250 and configure values 0.1, 0, 0. It then passes control to
 * CardMoveStepThree, which hides it.
 */
package unnamed;

import android.graphics.Point;

class CardMoveStepTwo implements AnimationCallback {
   final CardMoveStepOne step;

   CardMoveStepTwo(CardMoveStepOne step) {
      this.step = step;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      Animation2 animation = new Animation2(1, this.step.owner.flyingSprite, 250);
      animation.configure(new Point(this.step.owner.endPoint[0], this.step.owner.endPoint[1]), 0.1F, 0.0F, 0.0F);
      animation.setCallback(new CardMoveStepThree(this));
      animation.start();
   }
}
