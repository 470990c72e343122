/*
 * Animation listener that CheckInAdapter.playAnimation attaches to the loading icon's animation;
 * it keeps the adapter and that animation but takes no action on start, repeat or end.
 */
package unnamed;

import android.view.animation.Animation;

class AnimationEndListener2 implements android.view.animation.Animation.AnimationListener {
	final CheckInAdapter adapter;
	final Animation animation;

	AnimationEndListener2(CheckInAdapter checkinadapter, Animation animation2) {
		adapter = checkinadapter;
		animation = animation2;
	}

	@Override
	public void onAnimationEnd(Animation animation1) {
		if (animation1 == animation)
			;

	}

	@Override
	public void onAnimationRepeat(Animation animation1) {
	}

	@Override
	public void onAnimationStart(Animation animation1) {
	}
}
