/*
 * Listener for the show animation. settingOpen is true while it plays. At its start, a
 * DelayedMessageTask is scheduled on the owner's tipTimer to send message 171 after 5000 ms.
 */
package unnamed;

import android.view.animation.Animation;

class ShowAnimStartListener implements Animation.AnimationListener {
	final ChatInfoView owner;

	ShowAnimStartListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.settingOpen = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		owner.settingOpen = true;
		// A new task is created on every start, because a TimerTask cannot be scheduled twice.
		this.owner.tipTask = new DelayedMessageTask(this);
		this.owner.tipTimer.schedule(owner.tipTask, 5000L);
	}
}
