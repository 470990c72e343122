/*
 * Listener for the animation that hides the settings layout. settingOpen is true while it plays,
 * and at the end the layout becomes GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class HideLayoutAnimListener implements Animation.AnimationListener {
	final ChatInfoView owner;
	final LinearLayout layout;

	HideLayoutAnimListener(ChatInfoView chatInfoView, LinearLayout ll_setting) {
		owner = chatInfoView;
		layout = ll_setting;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.settingOpen = false;
		// Cancelling tipTask stops the five-second task ShowAnimStartListener schedules, so it
		// does not fire after the layout is hidden.
		if (owner.tipTask != null) {
			owner.tipTask.cancel();
		}
		owner.tipTask = null;
		layout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		owner.settingOpen = true;
	}
}
