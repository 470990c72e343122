/*
 * Listens to the menu's exit animation: it marks the panel animating at start, and at the end
 * clears the flag and posts event 1114303 with operType 0, the same event a mask tap posts.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.Animation;

class PanelHideAnimListener implements Animation.AnimationListener {
	final MenuPanel panel;
	PanelHideAnimListener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onAnimationEnd(Animation animation) {

		panel.animating=false;
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 0);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	public void onAnimationStart(Animation animation) {
		panel.animating=true;		
	}
}
