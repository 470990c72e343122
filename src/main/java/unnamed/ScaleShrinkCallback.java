/*
 * When the action on prop slot i ends, this re-arms the stored ActionScale with fixed values and
 * appends it, so the effect loops.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleShrinkCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleShrinkCallback(GameResultView gameresultview,ActionScale actionScale) {
		resultView= gameresultview;
		scale=actionScale;
	}
	
	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
