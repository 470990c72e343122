/*
 * Starts the bonusSprite slide chain. When the preceding animation ends, it moves the sprite to
 * (startX - offsetX, y) with 500; the later steps bring it back to startX, out again, and then
 * hide it. With startX 200 and offsetX 30, for example, x goes 170, 200, 170.
 */
package unnamed;

import android.graphics.Point;

class SlideStepOneCallback implements AnimationCallback {
   final BattleBoard owner;
   final int startX;
   final int offsetX;
   final int y;

   SlideStepOneCallback(BattleBoard owner, int startX, int offsetX, int y) {
      this.owner = owner;
      this.startX = startX;
      this.offsetX = offsetX;
      this.y = y;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      Animation2 animation = new Animation2(0, this.owner.bonusSprite, 500);
      animation.configure(new Point(this.startX - this.offsetX, this.y), 1.0F, 0.0F, 1.0F);
      animation.setCallback(new SlideStepTwoCallback(this));
      animation.start();
   }
}
