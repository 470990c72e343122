/*
 * Second stage of the confuse draw. Each sprite of the player's half of handSprites reports here
 * when its gather move ends, but only the report whose id is the range's last index acts. That
 * report hides the side's chat info and starts one RadialMover per sprite, each with a
 * RotateFinishCallback. Side 2 uses indexes 4 up to the array end, and other sides use 0 up to
 * half the length.
 */
package unnamed;

import android.graphics.Point;

class RotateDrawCallback implements AnimationCallback {
   final ConfuseDrawCallback parent;

   RotateDrawCallback(ConfuseDrawCallback parent) {
      this.parent = parent;
   }

   @Override
   public void onProgress(int animationId, int frame) {
   }

   @Override
   public void onFinish(int animationId) {
      int start = 0;
      int end = this.parent.owner.handSprites.length / 2;
      int[] startAngles = new int[]{-90, 0, 90, 180};
      int[] endAngles = new int[]{270, 360, 450, 540};
      if (this.parent.player.getSide() == 2) {
         start = 4;
         end = this.parent.owner.handSprites.length;
      }

      Logger.log("旋转动画.ox=/" + start + "/" + end);
      // With 8 sprites, for example, side 2 rotates indexes 4 to 7 when id 7 ends, and ids 4 to 6
      // do nothing.
      if (animationId == end - 1) {
         ChatInfoController.getInstance().hideSide(this.parent.player.getSide());

         for (int index = start; index < end; index++) {
            Logger.log("播放旋转动画" + this.parent.owner.handSprites[index].getX());
            RadialMover mover = new RadialMover(index, this.parent.owner.handSprites[index], 600);
            // Each center lies 18 units from the sprite along one axis: +y for offset 0, -x for 1,
            // -y for 2, +x for 3. Each end angle is its start angle plus 360, which is one full
            // turn.
            switch (index - start) {
               case 0:
                  mover.setup(
                     startAngles[0],
                     new Point((int)this.parent.owner.handSprites[index].getX(), (int)(this.parent.owner.handSprites[index].getY() + 18)),
                     endAngles[0],
                     18
                  );
                  break;
               case 1:
                  mover.setup(
                     startAngles[1],
                     new Point((int)(this.parent.owner.handSprites[index].getX() - 18), (int)this.parent.owner.handSprites[index].getY()),
                     endAngles[1],
                     18
                  );
                  break;
               case 2:
                  mover.setup(
                     startAngles[2],
                     new Point((int)this.parent.owner.handSprites[index].getX(), (int)(this.parent.owner.handSprites[index].getY() - 18)),
                     endAngles[2],
                     18
                  );
                  break;
               case 3:
                  mover.setup(
                     startAngles[3],
                     new Point((int)(this.parent.owner.handSprites[index].getX() + 18), (int)this.parent.owner.handSprites[index].getY()),
                     endAngles[3],
                     18
                  );
            }

            mover.setCallback(new RotateFinishCallback(this));
            mover.start();
         }
      }
   }
}
