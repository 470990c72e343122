/*
 * After the panel's bottom exit animation ends, stops and clears the bottom flipper, then posts
 * event 4194307 on the event bus. PayDetailScreen answers that event with stop(), so the state
 * stops only once the slide-out has finished.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * 界面的底部出场动画结束后调用
 */
class BottomOutEndListener implements Animation.AnimationListener
{
	final PayDetailView panel;

	BottomOutEndListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onAnimationEnd(Animation animation) 
	{
		if (animation == panel.bottomOutAnim) 
		{
			panel.bottomFlipper.stopFlipping();
			panel.bottomFlipper.clearAnimation();

			// 退出充值界面
			GameEvent ge = new GameEvent(4194307);
			EventBus.getInstance().addEvent(ge);
			
			Logger.log("[onAnimationEnd].mBottomOut");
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
