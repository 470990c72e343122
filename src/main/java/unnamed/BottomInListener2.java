/*
 * Listener that AnnounceView.setupFlipper attaches to its in-animation.
 */
package unnamed;

import android.view.animation.Animation;

// Stops the flipper when the in-animation ends.
class BottomInListener2 implements Animation.AnimationListener {
	final AnnounceView owner;

	BottomInListener2(AnnounceView notice) {this.owner = notice;};

	@Override
	public void onAnimationStart(Animation animation) {		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {		
	}

	@Override
	public void onAnimationEnd(Animation animation) {		
		// Reacts only to the owner's current inAnimation instance, so the flipper stops once the
		// panel has finished animating in.
		if (animation == this.owner.inAnimation) {
			this.owner.noticeFlipper.stopFlipping();
			this.owner.noticeFlipper.clearAnimation();
			Logger.log("[onAnimationEnd].mBottomIn");
		}
	}
}
