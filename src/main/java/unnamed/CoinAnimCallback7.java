/*
 * When coin 7's stretch ends, appends a move action for coin 7 on the shared AnimateView, from its
 * drawn position to the target point; nothing is chained after this move.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinAnimCallback7 implements ActionCallback
{
  final AnimateView view;
  final int startX;
  final int startY;
  final int targetX;
  final int targetY;
  
  CoinAnimCallback7(AnimateView view, int startX, int startY, int targetX, int targetY) {
      this.view = view;
	  this.startX = startX;
	  this.startY = startY;
	  this.targetX = targetX;
	  this.targetY = targetY;
  }	
  
  @Override
  public void finish(int id)
  {
      // The offset x+33, y+8 matches coin 7's AnimateObj placement in showAwardAnimation, so the
      // coin starts moving from where it was shown.
      this.view.appendAnimate(7, new ActionMove(7, new Point(this.startX + 33, this.startY + 8), new Point(this.targetX, this.targetY), 0, 200, 0.0F, false));	
  }
  
}
