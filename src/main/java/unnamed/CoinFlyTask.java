/*
 * Starts the award coin animation from the given start point to the coin target stored for the
 * current state in the manager's coinDstPoints map, and logs the result.
 */
package unnamed;

import android.graphics.Point;

class CoinFlyTask implements Runnable {
   CoinFlyTask(RedPackManager controller, int startX, int startY) {
      this.controller = controller;
      this.startX = startX;
      this.startY = startY;
   }

   public void run() {
      Point destination = (Point)this.controller.coinDstPoints.get(StateMachine.getCurrentState());
      // With no target stored for this state, only a log line is written.
      if(destination != null) {
         // A target of (0,0) counts as unset and skips the animation.
         if(destination.x != 0 || destination.y != 0) {
            RedPackManager.showAwardAnimation(this.startX, this.startY, destination.x, destination.y);
         }

         RedPackManager.log("coinFly realStartX=" + this.startX + " realStartY=" + this.startY + " mCoinDstX=" + destination.x + " mCoinDstY=" + destination.y + " OGControl.getCurrentState()=" + StateMachine.getCurrentState());
      } else {
         RedPackManager.log("coinFly coor==null realStartX=" + this.startX + " realStartY=" + this.startY + " OGControl.getCurrentState()=" + StateMachine.getCurrentState());
      }

   }

   final RedPackManager controller;
   final int startX;
   final int startY;
}
