/*
 * Queues a move of slot 4 from a point offset (-6, +7) from the start to the target once the
 * preceding action finishes.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinMoveStep4Callback implements ActionCallback {
   CoinMoveStep4Callback(AnimateView view, int startX, int startY, int targetX, int targetY) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.targetX = targetX;
      this.targetY = targetY;
   }

   public void finish(int id) {
      // For example, a start of (500, 300) makes the move begin at (494, 307).
      this.view.appendAnimate(4, new ActionMove(4, new Point(this.startX - 6, this.startY + 7), new Point(this.targetX, this.targetY), 0, 200, 0.0F, false));
   }

   final AnimateView view;
   final int startX;
   final int startY;
   final int targetX;
   final int targetY;
}
