/*
 * Each finish on slot i resets the same ActionScale with constant arguments and queues it back on
 * propView, looping the effect.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleFlashCallback implements ActionCallback {

	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleFlashCallback(GameResultView gameresultview, ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}
	
	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
