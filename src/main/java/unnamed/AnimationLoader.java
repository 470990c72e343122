/*
 * Static factory for the view animations used by the result screens: each getter inflates one
 * animation resource against the OGWorld.instance context and returns it.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elteria.main.OGWorld;
import com.elteria.main.R;

public class AnimationLoader {

	/**
	 * AnimationUtils.loadAnimation builds a new Animation object on every call, so repeated calls
	 * never share state and each caller owns the instance it gets.
	 */
	public static Animation getEnterAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.animationleftin);
	}

	public static Animation getExitAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.animationleftout);
	}

	/**
	 * Loads the animationrightout resource, while the hide getter below loads animationrightin.
	 */
	public static Animation getShowAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.animationrightout);
	}

	public static Animation getHideAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.animationrightin);
	}

	/**
	 * The slide pair loads animationwebviewup for in and animationwebviewdown for out.
	 */
	public static Animation getSlideInAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.animationwebviewup);
	}

	public static Animation getSlideOutAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.animationwebviewdown);
	}

	public static Animation getScaleAmplifyAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.scaleamplify);
	}

	public static Animation getScaleInAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.scale_in);
	}

	public static Animation getScaleOutAnimation() {
		return AnimationUtils.loadAnimation(OGWorld.instance, R.anim.scale_out);
	}
}
