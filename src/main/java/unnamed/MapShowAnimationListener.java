/*
 * Tracks the show animation: while it runs, MapPanel.animating blocks new animations, and on start
 * it schedules an AutoHideTask3 on the panel's timer so the panel hides itself after ten seconds
 * unless hidden sooner.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class MapShowAnimationListener implements AnimationListener{
	final MapPanel owner;

	MapShowAnimationListener(MapPanel m) {
		this.owner = m;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		owner.animating = true;
		
		AutoHideTask3 task = new AutoHideTask3(this);
		owner.hideTask = task;
		owner.timer.schedule(task, 10 * 1000L); // 10秒后自动隐藏
	}	
}
