/*
 * Finishing on slot i resets the same ActionRotate object with constant arguments and queues it
 * back on propView, chaining the rotation indefinitely.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionRotate;

class RotateTiltCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionRotate rotate;
	
	RotateTiltCallback(GameResultView gameresultview,ActionRotate actionRotate) {
		resultView=gameresultview;
		rotate=actionRotate;
	}

	@Override
	public void finish(int i) {
		rotate.reset(-5, 5, 1300, 100, 3, -1);
		resultView.propView.appendAnimate(i, rotate);
	}
}
