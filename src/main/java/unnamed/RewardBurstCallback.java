/*
 * Callback on the third move of the soot sprite (id 21) in playRewardAnimation. It plays the break
 * sound, appends a stretch to base sprite 0 and adds the burst sprites 22–25. It keeps the reward
 * view, its design width and height and the particle container so that later callbacks can reach
 * them through parent fields.
 */
package unnamed;

import com.elteria.main.R;
import android.widget.RelativeLayout;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;
import com.elteria.view.animate.ActionStretch;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateView;

class RewardBurstCallback implements ActionCallback {
	
	final PiggyBankPanel panel;
	final AnimateView view;
	final int viewWidth;
	final int viewHeight;
	final RelativeLayout layout;
	
	RewardBurstCallback(PiggyBankPanel panel, AnimateView view, int w, int h, RelativeLayout layout) {
		super();
		this.panel = panel;
		this.view = view;
		this.viewWidth = w;
		this.viewHeight = h;
		this.layout = layout;
	}

	@Override
	public void finish(int aniId) {
		SoundManager.playPiggyBreakSound();
		view.appendAnimate(0, new ActionStretch(0, 0.95f, 1f, 0, 1000 / 12, 1, -1, 2));


		{
			ActionScale hideAction = new ActionScale(23, 0.5f, 2.0f, 0, 167, 1, -1);
			hideAction.setRunCallback(new HideBurstCallback(this));
			view.addAnimate(new AnimateObj (
					23, R.drawable.shop_small_flare, 0.5f, 0, 475, 155), hideAction);
					
			// Only the coin flash (22) carries the next link, SpawnCoinCallback; the flare's
			// HideBurstCallback just hides 23–25.
			ActionScale spawnAction = new ActionScale(22, 1.4f, 1.5f, 0, 42, 1, -1);
			spawnAction.setRunCallback(new SpawnCoinCallback(this));
			view.addAnimate(new AnimateObj (
					22, R.drawable.shop_small_coin_flash, 1.4f, 35, 492, 114), spawnAction);
			
			view.addAnimate(new AnimateObj (
					24, R.drawable.shop_light, 1.0f, 0, 420, 215));
			view.addAnimate(new AnimateObj (
					25, R.drawable.shop_small_piggy_mask, 1.0f, 0, 408, 245));
		}
	}
}
