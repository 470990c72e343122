/*
 * When coin 8's stretch ends, starts its move to the target and attaches CoinAnimMoveEndCallback,
 * so the end of this one move triggers removal of the whole coin animation container.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinAnimCallback8 implements ActionCallback
{

	final int startX;
	final int startY;
	final int targetX;
	final int targetY;
	final AnimateView view;

	CoinAnimCallback8(int startX, int startY, int targetX, int targetY, AnimateView view) {
		this.startX = startX;
		this.startY = startY;
		this.targetX = targetX;
		this.targetY = targetY;
		this.view = view;
	}

	@Override
	public void finish(int id) {
		ActionMove move;
		(move = new ActionMove(8, new Point(this.startX + 51, this.startY - 15), new Point(this.targetX, this.targetY), 0, 200, 0.0F,
				false)).setRunCallback(new CoinAnimMoveEndCallback(this));
		// The run callback is attached before appendAnimate, so it is already set when the move is
		// handed to the view.
		this.view.appendAnimate(8, move);
	}
	 
}
