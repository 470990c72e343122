/*
 * Reacts to the end of the result view's out animation by stopping and clearing the flipper, then
 * scheduling the view's teardown on the handler queue.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

class BottomOutAnimationListener2 implements Animation.AnimationListener {

	final GameResultView resultView;
	
	BottomOutAnimationListener2(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == resultView.outAnimation) {
			resultView.flipper.stopFlipping();
			resultView.flipper.clearAnimation();
			(new Handler()).post(new BottomOutRunnable(this));
			Logger.debug("[onAnimationEnd].mBottomOut");
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
