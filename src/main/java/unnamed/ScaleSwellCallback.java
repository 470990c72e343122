/*
 * Each finish resets the held ActionScale with constant arguments and appends it to propView for
 * slot i again.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleSwellCallback implements ActionCallback {

	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleSwellCallback(GameResultView gameresultview, ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}
	
	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
