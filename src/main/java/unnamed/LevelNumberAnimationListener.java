/*
 * Handles the end of the level number animation. It stops the flipper when the ended animation is
 * the view's own, reveals the halo and streamer images, and starts a timer whose callback closes
 * the number view.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

class LevelNumberAnimationListener implements Animation.AnimationListener {
	final LevelNumberView levelView;
	
	LevelNumberAnimationListener(LevelNumberView view) {
		levelView = view;
	}
	
	public void onAnimationEnd(Animation animation) {
		// Only the flipper stop depends on which animation ended. The halo, streamer and timer run
		// for any animation this listener receives.
		if (animation == levelView.inAnimation) {
			levelView.flipper.stopFlipping();
			levelView.flipper.clearAnimation();
			Logger.b("[onAnimationEnd].mBottomIn");
		}
		
		ImageView halo = (ImageView) OGWorld.instance.findViewById(R.id.main_new_round_x_icon_halo);
		halo.setVisibility(View.VISIBLE);
		ImageView streamer = (ImageView) OGWorld.instance.findViewById(R.id.main_new_round_x_icon_streamer);
		streamer.setVisibility(View.VISIBLE);
		// The timer is stored on the view so LevelNumberTimerCallback can reset it on tick.
		levelView.timer = new TimedCallbackThread(new LevelNumberTimerCallback(this), 0, 2000);
		levelView.timer.start();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
