/*
 * Shows the level number banner. showLevel inflates the banner once, sets its background, digit
 * images and suffix for the serial id, then plays the flip-in animation. The animation's end
 * listener reveals extra images and starts a timer that closes the banner through
 * LevelViewManager.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

/**
 * 关卡数字展示
 */
public class LevelNumberView {
	ViewFlipper flipper;
	Animation inAnimation;
	TimedCallbackThread timer;
	
	private void initFlipper() {
		// Loaded once per instance. LevelViewManager drops the instance on close, so a later
		// banner looks everything up again.
		if (flipper == null) {
			flipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.new_round_x_flipper);
			inAnimation = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.new_round_x_anim);
			
			inAnimation.setAnimationListener(new LevelNumberAnimationListener(this));
		}
		flipEnter();
	}
	
	private void flipEnter() {
		if (inAnimation != null) {
			flipper.setInAnimation(inAnimation);
			flipper.startFlipping();
			
			Logger.b("[flipperEnter]");
		}
	}
	
	// 显示关卡界面
	public void showLevel(int serialId) {
		// If a banner is already attached, this call does nothing, so a repeated request never
		// inflates a second copy.
		if (GameUtils.indexOfChildById(R.id.main_new_round_x) != -1) {
			return;
		}
		
		LayoutInflater inflater = LayoutInflater.from(OGWorld.instance.appContext);
		inflater.inflate(R.layout.new_round_x, OGWorld.instance.buttonLayout);
		
		RelativeLayout levelView = (RelativeLayout) OGWorld.instance.findViewById(R.id.main_new_round_x_panel);
		levelView.setBackgroundResource(UserData.getLevelIconRes(serialId));
		
		ImageView tensView = (ImageView)OGWorld.instance.findViewById(R.id.main_new_round_x_tens);
		// Example: serial id 7 goes into the tens view alone, and the units view keeps its
		// inflated visibility. Serial id 23 puts 2 in tens and 3 in units, and the units view is
		// then made visible.
		if (serialId <10) {
			tensView.setImageResource(UserData.getLevelNumRes(serialId));
		} else {
			int value = serialId / 10;
			tensView.setImageResource(UserData.getLevelNumRes(value));
			
			ImageView unitsView = (ImageView)OGWorld.instance.findViewById(R.id.main_new_round_x_units);
			value = serialId % 10;
			unitsView.setImageResource(UserData.getLevelNumRes(value));
			unitsView.setVisibility(View.VISIBLE);
		}

		ImageView suffixView = (ImageView)OGWorld.instance.findViewById(R.id.main_new_round_x_sign);
		suffixView.setImageResource(UserData.getLevelNameRes(serialId));
		
		initFlipper();
	}
}
