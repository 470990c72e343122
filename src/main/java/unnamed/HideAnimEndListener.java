/*
 * Tracks a hide animation on the owner. animating is true while it plays. At the end, the flash
 * task is cancelled and cleared, and setSideLayoutsVisible(true, false) is called.
 */
package unnamed;

import android.view.animation.Animation;

class HideAnimEndListener implements Animation.AnimationListener {
	final ChatInfoView owner;

	HideAnimEndListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.animating = false;
		if (owner.flashTask != null) {
			owner.flashTask.cancel();
		}
		owner.flashTask = null;
		owner.setSideLayoutsVisible(true, false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		owner.animating = true;
	}
}
