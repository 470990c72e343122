/*
 * When slot i finishes, the stored ActionScale is reset with constant arguments and appended to
 * propView again, so it keeps repeating.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleTremorCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleTremorCallback(GameResultView gameresultview, ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}

	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
