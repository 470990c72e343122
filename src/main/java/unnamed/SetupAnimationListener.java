/*
 * Listens to the settings panel's flip-in animation; when it ends, it stops the flipper and clears
 * its animation so the panel stays in place.
 */
package unnamed;

import android.view.animation.Animation;

class SetupAnimationListener implements Animation.AnimationListener {
	final SetupView setupView;

	SetupAnimationListener(SetupView setupView) {
		super();
		this.setupView = setupView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// SetupView gives the out animation a different listener, and this identity check limits
		// the handling to the in animation.
		if(animation ==setupView.inAnimation){
		    setupView.flipper.stopFlipping();
		    setupView.flipper.clearAnimation();
			Logger.log("[onAnimationEnd].mBottomIn");
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
};
