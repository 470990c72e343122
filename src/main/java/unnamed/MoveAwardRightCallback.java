/*
 * When its action finishes, queues a move of slot 12 from (470, 430) to (490, 430), which slides
 * it 20 units right.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;

class MoveAwardRightCallback implements ActionCallback {
   MoveAwardRightCallback(RedPacketView owner) {
      this.owner = owner;
   }

   public void finish(int id) {
      this.owner.animateView.appendAnimate(12, new ActionMove(12, new Point(470, 430), new Point(490, 430), 0, 200, 0.0F));
   }

   final RedPacketView owner;
}
