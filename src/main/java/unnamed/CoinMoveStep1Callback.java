/*
 * Queues a move of slot 1 from a point offset (-50, -30) from the start to the target once the
 * preceding action finishes.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinMoveStep1Callback implements ActionCallback {
   CoinMoveStep1Callback(AnimateView view, int startX, int startY, int targetX, int targetY) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.targetX = targetX;
      this.targetY = targetY;
   }

   public void finish(int id) {
      // For example, a start of (500, 300) makes the move begin at (450, 270).
      this.view.appendAnimate(1, new ActionMove(1, new Point(this.startX - 50, this.startY - 30), new Point(this.targetX, this.targetY), 0, 200, 0.0F, false));
   }

   final AnimateView view;
   final int startX;
   final int startY;
   final int targetX;
   final int targetY;
}
