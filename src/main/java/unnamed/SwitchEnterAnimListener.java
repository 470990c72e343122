/*
 * Chains two coin animations. When the first ends, a second animation resource is loaded and
 * started on the switch coin image. SwitchEnterEndListener then hides the timer at the end of that
 * second animation. The first animation also plays the gold sound when it starts.
 */
package unnamed;

import com.elteria.main.R;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

class SwitchEnterAnimListener implements Animation.AnimationListener {
	final ChatInfoView owner;

	SwitchEnterAnimListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Animation leaveAnim = AnimationUtils.loadAnimation(OGWorld.instance,
				2130968633);
		// Each run loads a fresh Animation, so each run gets its own end listener.
		leaveAnim.setAnimationListener(new SwitchEnterEndListener(owner));
		((ImageView) OGWorld.instance.findViewById(R.id.iv_switch_coin))
				.startAnimation(leaveAnim);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		SoundManager.playGoldSound();
	}
}
