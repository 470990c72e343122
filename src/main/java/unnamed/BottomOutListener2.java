/*
 * Listener attached to AnnounceView's out-animation. The end of that animation is where the
 * panel's closing steps run.
 */
package unnamed;

import android.view.animation.Animation;

// Stops the flipper and closes the panel when the out-animation ends.
class BottomOutListener2 implements Animation.AnimationListener {
	final AnnounceView owner;

	BottomOutListener2(AnnounceView notice) {this.owner = notice;};

	@Override
	public void onAnimationStart(Animation animation) {		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == this.owner.outAnimation) {
			this.owner.noticeFlipper.stopFlipping();
			this.owner.noticeFlipper.clearAnimation();
			// Runs after the flipper stops, so onFlipperOutEnd pops the stack marker and posts the
			// closing events only once the exit animation is complete.
			this.owner.onFlipperOutEnd();
			Logger.log("[onAnimationEnd].mBottomOut");
		}
	}
}
