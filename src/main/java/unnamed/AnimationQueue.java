package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.ArrayList;
import java.util.List;

/**
 * Static queue shared by all callers. Only one animation is started at a time, tracked by playing.
 */
public class AnimationQueue {

	/** Queue with the animation data objects */
	public static List queue = new ArrayList();
	/**
	 * Current animation data being used
	 */
	public static AnimationData current = new AnimationData();

	/** Static variable to check if we're playing an animation. */
	public static boolean playing = false;

	/**
	 * Method used to start the next enqueued animation (if there are none in
	 * progress)
	 */
	public static void playNext() {
		// While playing is true, new entries just wait in the queue.
		if (!playing) {
			playing = true;
			// current keeps the data
			current = (AnimationData) queue.get(0);
			queue.remove(0);
			Logger.log("startAnimationData msg===" + current.message + "url==="
					+ current.url + "drawAbleid ====" + current.drawableId);
			// Only type 0 shows the overlay; entries of other types are removed from the queue
			// without showing anything.
			if (current.type == 0) {
				showOverlay();
			} else if (current.type == 11) {
			}
		}
	}

	/**
	 * Enqueues a new animation and tries to start it if there are no
	 * animations
	 */
	public static void enqueue(String message, String url, int drawableId,
			int type) {
		AnimationData data = new AnimationData();
		data.message = message;
		data.url = url;
		data.drawableId = drawableId;
		data.type = type;
		// The entry is added before playNext, so playNext always finds at least this one.
		queue.add(data);
		playNext();
	}

	/**
	 * ---------- Overlay stuff ----------
	 */

	/**
	 * Creates an overlay view and play animation to show it
	 */
	private static void showOverlay() {

		// Creates the overlay view from the layout file
		LayoutInflater inflater = (LayoutInflater) OGWorld.instance
				.getLayoutInflater();
		inflater.inflate(R.layout.bonus_overlay, OGWorld.instance.buttonLayout);

		// Gets the overlay elements
		View overlay = OGWorld.instance.findViewById(R.id.overlay);
		TextView bonusText = (TextView) OGWorld.instance.findViewById(
				R.id.bonus_text);

		TextView gainedText = (TextView) OGWorld.instance
				.findViewById(R.id.gained_text);
		ImageView icon = (ImageView) OGWorld.instance.findViewById(R.id.icon);
		TextView tv = (TextView) OGWorld.instance
				.findViewById(R.id.message_text);

		// A null or blank message hides the text view rather than showing empty text.
		if (current.message == null
				|| current.message.trim().length() == 0) {
			tv.setVisibility(View.GONE);
		
		} else {
			tv.setVisibility(View.VISIBLE);
			
			tv.setText(current.message);
		}
		 Drawable tmp = GameUtils.getLocalIcon(current.url);
        Logger.log("getDrawableFromName="+tmp);
        // A local icon found from url wins. drawableId is the fallback, and 0 means none, leaving
        // the layout's own background.
        if (tmp ==null) {

            if (current.drawableId != 0) {
                icon.setBackgroundResource(current.drawableId);

            }

        }else{
            icon.setBackgroundDrawable(tmp);

        }

		// Creates the animation for the whole overlay view group
		Animation animationMom = AnimationUtils.loadAnimation(OGWorld.instance,
				R.anim.overlay_mom);

		// Creates the animation for the message text
        Animation messageTextAnim = AnimationUtils.loadAnimation(
                OGWorld.instance,
                R.anim.overlay_gained_text);

		// Creates the animation for the icon
		Animation iconAnim = AnimationUtils.loadAnimation(
				OGWorld.instance,
				R.anim.overlay_icon);

		// Gets the animation for the bonus text and applies a new interpolation
		// to it
		
		Animation animFadeShowHide = AnimationUtils.loadAnimation(
				OGWorld.instance,
				R.anim.fade_show_hide);
		LinearInterpolator ip = new LinearInterpolator();
		// Set after loading, so it replaces any interpolator given in the animation resource.
		animFadeShowHide.setInterpolator(ip);

		// Sets the listener for the overlay animation
		animationMom.setAnimationListener(new OverlayAnimationListener());

		// Starts the animations
		bonusText.startAnimation(animFadeShowHide);
		icon.startAnimation(iconAnim);
		overlay.startAnimation(animationMom);
		tv.startAnimation(messageTextAnim);

	}
}
