/*
 * Stops the bottom flipper and clears its animation when the panel's bottom entrance animation
 * ends, so the flipper does not keep cycling. Any other animation passed in is ignored.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * 界面的底部进场动画结束后调用
 */
class BottomInEndListener implements Animation.AnimationListener
{
	final PayDetailView panel;

	BottomInEndListener(PayDetailView _panel) 
	{
		panel = _panel;
	}

	@Override
	public void onAnimationEnd(Animation animation) 
	{
		if (animation == panel.bottomInAnim)
		{
			panel.bottomFlipper.stopFlipping();
			panel.bottomFlipper.clearAnimation();

			Logger.log("[onAnimationEnd].mBottomIn");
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
