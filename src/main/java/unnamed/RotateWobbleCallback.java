/*
 * Each finish callback re-arms the held ActionRotate with fixed values and appends it to propView
 * for that slot, so the animation keeps cycling.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionRotate;

class RotateWobbleCallback implements ActionCallback {

	final GameResultView resultView;
	final ActionRotate rotate;
	
	RotateWobbleCallback(GameResultView gameresultview, ActionRotate actionRotate) {
		resultView=gameresultview;
		rotate=actionRotate;
	}
	
	@Override
	public void finish(int i) {
		rotate.reset(-5, 5, 1300, 100, 3, -1);
		resultView.propView.appendAnimate(i, rotate);
	}
}
