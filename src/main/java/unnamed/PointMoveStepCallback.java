/*
 * When the first animation ends, it sends the card sprite to the fixed point (60, 164) as
 * Animation2 id 1, with cardIndex as its third argument. PointMoveFinishCallback then hides the
 * sprite.
 */
package unnamed;

import android.graphics.Point;

class PointMoveStepCallback implements AnimationCallback {
   final BattleBoard owner;
   final Sprite card;
   final int cardIndex;

   PointMoveStepCallback(BattleBoard owner, Sprite card, int cardIndex) {
      this.owner = owner;
      this.card = card;
      this.cardIndex = cardIndex;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      Animation2 animation = new Animation2(1, this.card, this.cardIndex);
      animation.configure(new Point(60, 164), 0.3F, 0.0F, 1.0F);
      animation.setCallback(new PointMoveFinishCallback(this));
      animation.start();
   }
}
