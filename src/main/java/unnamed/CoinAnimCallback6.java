/*
 * When coin 6's opening stretch ends, queues a second action on the same AnimateView that moves
 * coin 6 from where it was drawn to the target point.
 */
package unnamed;

import android.graphics.Point;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionMove;
import com.elteria.view.animate.AnimateView;

final class CoinAnimCallback6 implements ActionCallback
{
	final AnimateView view;
	final int startX;
	final int startY;
	final int targetX;
	final int targetY;

	CoinAnimCallback6(AnimateView view, int startX, int startY, int targetX, int targetY) {
		this.view = view;
		this.startX = startX;
		this.startY = startY;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	@Override
	public void finish(int id)
	{
        // The start point x+31, y-30 repeats coin 6's placement in showAwardAnimation, so the move
        // begins where the coin sits.
        this.view.appendAnimate(6, new ActionMove(6, new Point(this.startX + 31, this.startY - 30), new Point(this.targetX, this.targetY), 0, 200, 0.0F, false));		
	}
}
