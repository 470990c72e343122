/*
 * Reacts only when the page's out animation ends: it stops the flipper, clears its animation and
 * posts a game event, so the event follows the exit flip that removeFromStack starts through
 * flipOut.
 */
package unnamed;

import android.view.animation.Animation;

class FlipperAnimationListener2 implements android.view.animation.Animation.AnimationListener {

	final LoginPage page;

	FlipperAnimationListener2(LoginPage loginpage) {
		page = loginpage;
	}

	public void onAnimationEnd(Animation animation) {
		if (animation == page.outAnimation) {
			page.flipper.stopFlipping();
			page.flipper.clearAnimation();
			GameEvent gameevent = new GameEvent(1114121);
			EventBus.getInstance().addEvent(gameevent);
			Logger.log("[onAnimationEnd].mBottomOut");
		}
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
