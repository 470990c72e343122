/*
 * Listens for the end of the award popup's entry animation and then stops the flipper and clears
 * its animation, so the popup stays still once it has scaled in.
 */
package unnamed;

import android.view.animation.Animation;

class AwardInAnimationListener implements Animation.AnimationListener {
	final AwardView awardView;

	/**
	 * @param awardView
	 */
	AwardInAnimationListener(AwardView awardView) {
		this.awardView = awardView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The identity check keeps the flipper from being stopped by any animation other than this
		// view's own bottomIn instance.
		if (animation == awardView.bottomIn) {
			awardView.flipper.stopFlipping();
			awardView.flipper.clearAnimation();
			Logger.log("[onAnimationEnd].mBottomIn");
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
