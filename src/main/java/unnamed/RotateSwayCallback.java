/*
 * When the action on prop slot i finishes, this re-arms the stored ActionRotate with fixed
 * parameters and appends it again, so the rotation repeats.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionRotate;

class RotateSwayCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionRotate rotate;
	
	RotateSwayCallback(GameResultView gameresultview, ActionRotate actionRotate) {
		resultView=gameresultview;
		rotate=actionRotate;
	}

	@Override
	public void finish(int i) {
		rotate.reset(-5, 5, 1300, 100, 3, -1);
		resultView.propView.appendAnimate(i, rotate);
	}
}
