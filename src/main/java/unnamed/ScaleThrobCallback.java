/*
 * On finish for slot i, this re-arms the same ActionScale with fixed values and queues it back,
 * chaining the scale action.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleThrobCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleThrobCallback(GameResultView gameresultview, ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}

	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
