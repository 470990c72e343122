/*
 * Callback on the coin flash's scale (id 22): hides the flash, adds coin sprite 26 centred on the
 * view's design size, and appends a scale and a fade to it.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.view.animate.ActionAlpha;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.AnimateObj;

class SpawnCoinCallback implements ActionCallback {
	
	final RewardBurstCallback parent;
	
	SpawnCoinCallback(RewardBurstCallback parent) {
		super();

		this.parent = parent;
	}

	@Override
	public void finish(int aniId) {
		parent.view.getAnimate(22).setVisible(false);
		parent.view.addAnimate(new AnimateObj (
				26, R.drawable.shop_small_coin_add, 1.5f, 0, parent.viewWidth / 2, parent.viewHeight / 2));
		
		ActionScale scaleEnd = new ActionScale (26, 1.5f, 2.6f, 0, 125, 1, -1);
		// RevealRewardCallback on this scale action is what reveals the reward sprites and starts
		// the particles.
		scaleEnd.setRunCallback(new RevealRewardCallback(this));
		parent.view.appendAnimate(26, scaleEnd);
		
		ActionAlpha fadeout = new ActionAlpha (26, 255, 0, 125, 708, 1, -1);
		fadeout.setRunCallback(new AnimateFinishListener(this));
		parent.view.appendAnimate(26, fadeout);
	}
}
