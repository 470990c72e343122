/*
 * Once the panel's body entrance animation ends, stops the body flipper and clears its animation.
 * The identity check ignores any other animation, and the repeat and start callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * 界面的中间进场动画结束后调用
 */
class BodyInEndListener implements Animation.AnimationListener 
{
	final PayDetailView panel;

	BodyInEndListener(PayDetailView _panel) 
	{
		panel = _panel;
	}

	@Override
	public void onAnimationEnd(Animation animation) 
	{
		if (animation == panel.bodyInAnim) 
		{
			panel.bodyFlipper.stopFlipping();
			panel.bodyFlipper.clearAnimation();

			Logger.log("[onAnimationEnd].mFlipperBody");
		}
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
