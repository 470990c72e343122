/*
 * Drives the first stage of the confuse draw one sprite at a time. Each finished step, whose id is
 * a handSprites index, starts playConfuseStep for the next index until the player's half of
 * handSprites is done. Then every sprite of that half is sent to one shared slot position, and
 * each gets a RotateDrawCallback that starts the rotation stage.
 */
package unnamed;

import android.graphics.Point;

class ConfuseDrawCallback implements AnimationCallback {
   final BattleBoard owner;
   final GamePlayer player;
   final int group;
   final int slot;

   ConfuseDrawCallback(BattleBoard owner, GamePlayer player, int group, int slot) {
      this.owner = owner;
      this.player = player;
      this.group = group;
      this.slot = slot;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      int start = 0;
      int rowOffset = 0;
      int end = this.owner.handSprites.length / 2;
      // Side 2 uses indexes 4 up to the array end and slot row offset 1; any other side uses 0 up
      // to half the length.
      if (this.player.getSide() == 2) {
         start = 4;
         rowOffset = 1;
         end = this.owner.handSprites.length;
      }

      Logger.log("[drawAnimConfuse].tranId=" + animationId + "/maxCard=" + end);
      if (animationId + 1 < end) {
         this.owner.playConfuseStep(this.group, this.slot, animationId + 1);
      } else {
         Logger.log("[drawAnimConfuse].乱序第一部分播放完毕" + start);

         for (int index = start; index < end; index++) {
            Animation2 animation = new Animation2(index, this.owner.handSprites[index], 230);
            // The target is slotPositions[start + 2 + rowOffset]: index 2 for the first half, 7
            // for side 2.
            animation.configure(
               new Point(this.owner.slotPositions[start + 2 + rowOffset][0], this.owner.slotPositions[start + 2 + rowOffset][1]), 1.0F, 0.0F, 1.0F
            );
            animation.setCallback(new RotateDrawCallback(this));
            animation.start();
         }
      }
   }
}
