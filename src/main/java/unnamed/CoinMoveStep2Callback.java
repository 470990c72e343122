/*
 * Queues a move of slot 2 from a point offset (-45, -7) from the start to the target once the
 * preceding action finishes.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinMoveStep2Callback implements ActionCallback {
   CoinMoveStep2Callback(AnimateView view, int startX, int startY, int targetX, int targetY) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.targetX = targetX;
      this.targetY = targetY;
   }

   public void finish(int id) {
      // For example, a start of (500, 300) makes the move begin at (455, 293).
      this.view.appendAnimate(2, new ActionMove(2, new Point(this.startX - 45, this.startY - 7), new Point(this.targetX, this.targetY), 0, 200, 0.0F, false));
   }

   final AnimateView view;
   final int startX;
   final int startY;
   final int targetX;
   final int targetY;
}
