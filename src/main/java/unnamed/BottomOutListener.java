/*
 * Listens to a stage view's animations and, when its slide-out animation ends, stops the flipper,
 * clears its animation and posts message code 85 to the main loading handler.
 */
package unnamed;

import android.os.Message;
import android.view.animation.Animation;

import com.elteria.main.OGWorld;

class BottomOutListener implements Animation.AnimationListener
{
	final StageView	owner;

	BottomOutListener(StageView paramStageView)
	{
		this.owner = paramStageView;
	}

	@Override
	public void onAnimationEnd(Animation paramAnimation)
	{
		// The identity check makes every other animation reported to this listener a no-op.
		if (paramAnimation == this.owner.outAnimation)
		{
			owner.flipper.stopFlipping();
			owner.flipper.clearAnimation();
			// The message carries only its what code and no data bundle.
			Message localMessage = new Message();
			localMessage.what = 85;
			OGWorld.instance.loadHandler.sendMessage(localMessage);
			Logger.debug("[onAnimationEnd].mBottomOut");
		}
	}

	@Override
	public void onAnimationRepeat(Animation paramAnimation)
	{

	}

	@Override
	public void onAnimationStart(Animation paramAnimation)
	{

	}
}
