/*
 * Finishing slot i resets this ActionScale with fixed arguments and queues it again on propView,
 * so the scaling repeats.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleRippleCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleRippleCallback(GameResultView gameresultview,ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}

	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
