/*
 * Re-arms the held ActionScale with fixed values whenever slot i finishes, then appends it to
 * propView so it runs again.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleGrowCallback implements ActionCallback {
	
	final GameResultView resultView;
	final ActionScale scale;
	
	ScaleGrowCallback(GameResultView gameresultview,ActionScale actionScale) {
		resultView=gameresultview;
		scale=actionScale;
	}

	@Override
	public void finish(int i) {
		scale.reset(1.0F, 1.1F, 1000, 100, 3, -1);
		resultView.propView.appendAnimate(i, scale);
	}
}
