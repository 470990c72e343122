/*
 * Ends the flipper entry that DrawBoxView.startFlipperIn starts. When the entry animation
 * finishes, it stops the ViewFlipper's auto-flipping and clears its animation. Other animations
 * are ignored through the identity check.
 */
package unnamed;

import android.view.animation.Animation;

class DrawBoxInAnimListener implements Animation.AnimationListener {
	
	final DrawBoxView drawView;

	DrawBoxInAnimListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}
	 @Override
	 public void onAnimationEnd(Animation paramAnimation)
	    {
	      if (paramAnimation == this.drawView.flipperInAnim)
	      {
	        this.drawView.flipper.stopFlipping();
	        this.drawView.flipper.clearAnimation();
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
