/*
 * Plays frame animations over the button layout when switching in or out. openView inflates the
 * switch layout if it is missing, then a play method sizes its image views from the screen size,
 * starts their AnimationDrawable backgrounds, and posts an end runnable after the summed frame
 * durations. The enter path can also fire a callback four frames before the end. The leave path
 * shows one of its two views, chosen by type. Both end runnables hide the images and show the chat
 * panel.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

public class SwitchAnimView {

	/**
	 * Both enter images are started, but timing comes only from the down image. Without it, no end
	 * runnable or callback is posted.
	 */
	private void playEnterAnimation(final SwitchCallback callback) {
		Logger.log("[animEnter]" + (OGWorld.scaleX) + "/" + OGWorld.screenWidth / 800);
		
		// The size is a fixed fraction of the screen. On a 1280x720 screen this gives 1280/5.72 =
		// 223 by 720/5.053 = 142 pixels.
		final int width = (int) (OGWorld.screenWidth / 5.72);
		final int height = (int) (OGWorld.screenHeight / 5.053);
		
		final ImageView upView = (ImageView) OGWorld.instance.findViewById(R.id.animate_up_enter);
		if (upView != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) upView.getLayoutParams();
			params.topMargin = 10;
			params.width = width;
			params.height = height;
			upView.setLayoutParams(params);
			upView.setVisibility(View.VISIBLE);
			((AnimationDrawable) upView.getBackground()).start();
		}

		ImageView downView = (ImageView) OGWorld.instance.findViewById(R.id.animate_down_enter);
		if (downView != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) downView.getLayoutParams();
			params.topMargin = 10;
			params.width = width;
			params.height = height;
			downView.setLayoutParams(params);
			downView.setVisibility(View.VISIBLE);
			
			AnimationDrawable animation = (AnimationDrawable) downView.getBackground();
			animation.start();

			// The total length is the sum of every frame's duration; for example, 12 frames of 80
			// ms give 960 ms.
			int duration = 0;
			for (int i = 0; i < animation.getNumberOfFrames(); i++)
				duration += animation.getDuration(i);

			// new Handler() binds to the calling thread's Looper, so openView must run on a thread
			// that has one.
			new Handler().postDelayed(new EnterAnimEndRunnable(this, upView, downView), duration);
			
			if (callback != null) {
				int delay = 0;
				if (animation.getNumberOfFrames() > 0) {
					// The callback fires four frames before the end, using the truncated average
					// frame length: 960 ms over 12 frames gives 80 * 8 = 640 ms. With fewer than
					// four frames the delay is negative, which postDelayed treats as zero.
					delay = (duration / animation.getNumberOfFrames()) * (animation.getNumberOfFrames() - 4);
				}
				new Handler().postDelayed(new CallbackRunnable(this, callback), delay);
			}
		}
	}

	/**
	 * Type 0 shows only the up image and type 2 only the down image; any other type shows neither.
	 * The end runnable and callback are posted only from the type 2 branch.
	 */
	private void playLeaveAnimation(final SwitchCallback callback, final int type) {
		Logger.log("[animLeave]");
		
		// On a 1280x720 screen, the leave images come out 1280/6.02 = 212 by 720/3.405 = 211
		// pixels.
		final int width = (int) (OGWorld.screenWidth / 6.02);
		final int height = (int) (OGWorld.screenHeight / 3.405);
		
		ImageView upView = (ImageView) OGWorld.instance.findViewById(R.id.animate_up_leave);
		if (upView != null && type == 0) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) upView.getLayoutParams();
			// The top margin scales with scaleY; for example, scaleY 1.5 gives 46.666668 * 1.5 =
			// 70 pixels.
			params.topMargin = (int) (OGWorld.scaleY * 46.666668F);
			params.width = width;
			params.height = height;
			upView.setLayoutParams(params);
			upView.setVisibility(View.VISIBLE);
			((AnimationDrawable) upView.getBackground()).start();
		}

		ImageView downView = (ImageView) OGWorld.instance.findViewById(R.id.animate_down_leave);
		if (downView != null && type == 2) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) downView.getLayoutParams();
			params.topMargin = (int) (OGWorld.scaleY * 46.666668F);
			params.width = width;
			params.height = height;
			downView.setLayoutParams(params);
			downView.setVisibility(View.VISIBLE);
			
			AnimationDrawable animation = (AnimationDrawable) downView.getBackground();
			animation.start();

			int duration = 0;
			for (int i = 0; i < animation.getNumberOfFrames(); i++)
				duration += animation.getDuration(i);

			// The up view passed here may be null, which LeaveAnimEndRunnable checks for.
			new Handler().postDelayed(new LeaveAnimEndRunnable(this, upView, downView, callback), duration);
		}
	}

	/**
	 * Messages 115 (enter, type 0) and 116 (leave, the type in arg1) over the table. The table has no
	 * step that waits on the animation's end, so no callback is passed; the leave end still posts
	 * message 117 (LeaveAnimEndRunnable).
	 */
	public void show(BattleBoard table, boolean isEnter, int type) {
		openView(null, isEnter, type);
	}

	/**
	 * After removal, the next openView call finds no switch layout and inflates a fresh one.
	 */
	public void removeView() {
		GameUtils.removeChildInD(R.id.animateswitch_layout);
	}

	public void openView(final SwitchCallback callback, boolean isEnter, int type) {
		Logger.log("[OGSwitchAniView].openView" + isEnter + "/" + type);
		
		// When the switch layout is already attached, the animation plays on it directly and the
		// inflate below is skipped.
		if (!isEnter) {
			if (GameUtils.indexOfChildById(R.id.animateswitch_layout) != -1) {
				playLeaveAnimation(callback, type);
				return;
			}
		} else {
			if (GameUtils.indexOfChildById(R.id.animateswitch_layout) != -1) {
				playEnterAnimation(callback);
				return;
			}
		}

		// Any leftover switch layout is cleared before the inflate below adds a copy to
		// buttonLayout.
		GameUtils.removeChildInD(R.id.animateswitch_layout);
		
		// Because a root is passed, the inflated views are attached to buttonLayout, where the
		// play methods' findViewById lookups find them.
		LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903077, OGWorld.instance.buttonLayout);
		if (isEnter) {
			playEnterAnimation(callback);
		} else {
			playLeaveAnimation(callback, type);
		}
	}
}
