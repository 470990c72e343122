/*
 * Callback on the flare's scale action (id 23): hides the flare, light and piggy-mask sprites 23,
 * 24 and 25 that RewardBurstCallback added.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;

class HideBurstCallback implements ActionCallback {
	
	final RewardBurstCallback parent;
	
	HideBurstCallback(RewardBurstCallback parent) {
		super();

		this.parent = parent;
	}

	@Override
	public void finish(int aniId) {
		parent.view.getAnimate(23).setVisible(false);
		parent.view.getAnimate(24).setVisible(false);
		parent.view.getAnimate(25).setVisible(false);
	}
}
