/*
 * When a move action on prop slot i finishes, this re-arms the same ActionMove between the stored
 * points and queues it again, so the movement repeats.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;

class MoveActionCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionMove move;
	final Point start;
	final Point end;
	
	MoveActionCallback(GameResultView gameresultview, ActionMove actionMove, Point p, Point p1) {
		resultView = gameresultview;
		move=actionMove;
		start=p;
		end=p1;
	}

	@Override
	public void finish(int i) {
		move.reset(start, end, 300, 1000, 0.0F, -1, 1);
		resultView.propView.appendAnimate(i, move);
	}
}
