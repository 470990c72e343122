/*
 * When the panel's body exit animation ends, stops the body flipper, clears its animation and
 * hides it with GONE. Any other animation that reaches this listener is ignored by the identity
 * check.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * 界面的中间出场动画结束后调用
 */
class BodyOutEndListener implements Animation.AnimationListener
{
	final PayDetailView panel;

	BodyOutEndListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onAnimationEnd(Animation animation) 
	{
		if (animation == panel.bodyOutAnim) 
		{
			panel.bodyFlipper.stopFlipping();
			panel.bodyFlipper.clearAnimation();

			panel.bodyFlipper.setVisibility(View.GONE);
			
			Logger.log("[onAnimationEnd].mAniBodyOut");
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
