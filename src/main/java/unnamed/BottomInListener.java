/*
 * Listens to a stage view's animations and acts only when its slide-in animation ends: it stops
 * the flipper and clears that animation so the view rests in its final place.
 */
package unnamed;

import android.view.animation.Animation;

class BottomInListener implements Animation.AnimationListener
{
	final StageView	owner;

	BottomInListener(StageView paramStageView)
	{
		this.owner = paramStageView;
	}

	@Override
	public void onAnimationEnd(Animation paramAnimation)
	{
		// The identity check makes every other animation reported to this listener a no-op.
		if (paramAnimation == this.owner.inAnimation)
		{
			owner.flipper.stopFlipping();
			owner.flipper.clearAnimation();
			Logger.debug("[onAnimationEnd].mBottomIn");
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
