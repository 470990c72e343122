/*
 * Runnable that makes the plane frame animation the held image view's background and starts it;
 * the cast expects the resource to inflate as an AnimationDrawable.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

final class AnimationStarter implements Runnable{
	final ImageView view;
	AnimationStarter(ImageView imageview) {
		view=imageview;
	}
	public void run() {
		view.setBackgroundResource(R.anim.plane_anim);
		AnimationDrawable animation = (AnimationDrawable)view.getBackground();
		animation.start();
	}
}
