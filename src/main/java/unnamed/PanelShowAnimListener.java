/*
 * Listens to the menu's enter animation: it sets the panel's animating flag at start and clears it
 * at end, so animateIn and animateOut ignore calls in between.
 */
package unnamed;

import android.view.animation.Animation;

class PanelShowAnimListener implements Animation.AnimationListener {
	final MenuPanel panel;
	PanelShowAnimListener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		panel.animating=false;		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	public void onAnimationStart(Animation animation) {
		panel.animating=true;		
	}
}
