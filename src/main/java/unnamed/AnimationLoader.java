package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elteria.main.OGWorld;

/**
 * Each getter returns a new instance from AnimationUtils.loadAnimation. Identity checks, like
 * those in the animation-end listeners, need the stored instance kept, because a second load gives
 * a different object.
 */
public class AnimationLoader {

	public static Animation getEnterAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968590);
	}

	public static Animation getExitAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968591);
	}

	public static Animation getShowAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968595);
	}

	public static Animation getHideAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968594);
	}

	public static Animation getSlideInAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968600);
	}

	public static Animation getSlideOutAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968599);
	}

	public static Animation getFadeInAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968674);
	}

	public static Animation getFadeOutAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968672);
	}

	public static Animation getZoomAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, 2130968673);
	}
}
