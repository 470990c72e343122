/*
 * When the preceding animation finishes, it starts an Animation2 that sends owner.flyingSprite to
 * owner.startPoint. It hands that animation's end to CardMoveStepTwo, which continues the chain
 * toward endPoint.
 */
package unnamed;

import android.graphics.Point;

class CardMoveStepOne implements AnimationCallback {
   final BattleBoard owner;

   CardMoveStepOne(BattleBoard owner) {
      this.owner = owner;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      Animation2 animation = new Animation2(1, this.owner.flyingSprite, 100);
      animation.configure(new Point(this.owner.startPoint[0], this.owner.startPoint[1]), 1.2F, 0.0F, 1.0F);
      animation.setCallback(new CardMoveStepTwo(this));
      animation.start();
   }
}
