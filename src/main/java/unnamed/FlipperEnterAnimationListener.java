/*
 * Handles the end of the level detail window's entry animation. When the view's own enter
 * animation finishes, it stops the shared flipper and clears its animation so the panel stays in
 * place.
 */
package unnamed;

import android.view.animation.Animation;

class FlipperEnterAnimationListener implements Animation.AnimationListener {
	final LevelDetailView levelView;
	
	FlipperEnterAnimationListener(LevelDetailView view) {
		levelView = view;
	}
	
	public void onAnimationEnd(Animation animation) {
		if (animation == levelView.enterAnimation) {
			levelView.flipper.stopFlipping();
			levelView.flipper.clearAnimation();
			Logger.b("[onAnimationEnd].mBottomIn");
		}
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
