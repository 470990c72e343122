/*
 * Queues a move of slot 0 from a point offset (-77, -23) from the start to the target once the
 * preceding action finishes, and plays the gold sound.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinMoveStep0Callback implements ActionCallback {
   CoinMoveStep0Callback(AnimateView view, int startX, int startY, int targetX, int targetY) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.targetX = targetX;
      this.targetY = targetY;
   }

   public void finish(int id) {
      // For example, a start of (500, 300) makes the move begin at (423, 277).
      this.view.appendAnimate(0, new ActionMove(0, new Point(this.startX - 77, this.startY - 23), new Point(this.targetX, this.targetY), 0, 200, 0.0F, false));
      SoundManager.playGoldSound();
   }

   final AnimateView view;
   final int startX;
   final int startY;
   final int targetX;
   final int targetY;
}
