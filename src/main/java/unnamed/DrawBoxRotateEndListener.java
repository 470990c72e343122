/*
 * When the wheel spin from DrawBoxView.startCloseAnimation ends, clears the light animation on the
 * background image. It then sets the wheel to the slot angle for rotateIndex.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

class DrawBoxRotateEndListener implements Animation.AnimationListener {
	
	final DrawBoxView drawView;
	final ImageView imageView;

	DrawBoxRotateEndListener(DrawBoxView drawView, ImageView img) {
		this.drawView = drawView;
		imageView = img;
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		imageView.clearAnimation();
		drawView.setWheelRotation(DrawBoxDataManager.getInstance().rotateIndex);
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}
}
