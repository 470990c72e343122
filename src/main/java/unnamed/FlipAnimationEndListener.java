/*
 * Runs when the result flipper's animation ends: for the in animation it stops the flipper,
 * replays a pending auto-play level once, then schedules positioning of the prop animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class FlipAnimationEndListener implements Animation.AnimationListener {

	final GameResultView resultView;
	
	FlipAnimationEndListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
		// Only the in animation stops the flipper; the steps below run for any animation this
		// listener is attached to.
		if (animation == resultView.inAnimation) {
			resultView.flipper.stopFlipping();
			resultView.flipper.clearAnimation();
			Logger.debug("[onAnimationEnd].mBottomIn");
		}
		GamePlayer player = GameData.getInstance().getSelfPlayer();
		if (player.isAutoPlay()) {
			LevelViewManager.getInstance().sendLevel(
					UserData.getLevelIndex(player.getTimestamp()));
			// Clearing the flag keeps the level from being sent again on the next end event.
			player.setAutoPlay(false);
		}
		RelativeLayout mainpanel = (RelativeLayout) OGWorld.instance.findViewById(2131297920);
		LinearLayout linearlayout = (LinearLayout) OGWorld.instance.findViewById(2131297917);
		// The 200 ms delay makes the runnable measure positions after a pause rather than inside
		// this callback.
		if (mainpanel != null)
			mainpanel.postDelayed(new ScrollPositionRunnable(this, linearlayout, mainpanel), 200L);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
