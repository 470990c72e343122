/*
 * Last link of the coin animation chain started by SwitchEnterAnimListener. When the second
 * animation ends, ChatInfoController hides its timer. Start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

class SwitchEnterEndListener implements Animation.AnimationListener {
	final ChatInfoView owner;

	SwitchEnterEndListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ChatInfoController.getInstance().hideTimer();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
