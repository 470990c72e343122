/*
 * When the action on prop slot i finishes, this re-arms the stored ActionScale with fixed
 * parameters and appends it again, so the scaling repeats.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleBounceCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleBounceCallback(GameResultView gameresultview,ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}
	
	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
