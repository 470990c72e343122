/*
 * When its action finishes, queues a move of slot 11 from (290, 422) to (270, 422), which slides
 * it 20 units left.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;

class MoveAwardLeftCallback implements ActionCallback {
   MoveAwardLeftCallback(RedPacketView owner) {
      this.owner = owner;
   }

   public void finish(int id) {
      this.owner.animateView.appendAnimate(11, new ActionMove(11, new Point(290, 422), new Point(270, 422), 0, 200, 0.0F));
   }

   final RedPacketView owner;
}
