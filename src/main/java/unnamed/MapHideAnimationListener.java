/*
 * Tracks the map panel's hide animation. On start it sets MapPanel.animating so show and hide
 * requests are ignored meanwhile. On end it clears the flag, cancels any pending auto-hide task
 * and queues event 4390926, which makes the controller switch back to the closed layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class MapHideAnimationListener implements AnimationListener {
	final MapPanel owner;

	MapHideAnimationListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.animating = false;
		if(owner.hideTask!= null){
			owner.hideTask.cancel();
		}
		owner.hideTask = null;
		GameEvent event = new GameEvent(4390926);
		Bundle data = new Bundle();
		event.setBundle(data);
		EventBus.getInstance().addEvent(event);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		owner.animating = true;
	}
}
