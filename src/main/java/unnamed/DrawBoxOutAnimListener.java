/*
 * Ends the flipper exit that DrawBoxView.exitView starts. Once the exit animation ends, it stops
 * flipping, clears the animation and posts DrawBoxOutDoneRunnable.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

class DrawBoxOutAnimListener implements Animation.AnimationListener {
	
	final DrawBoxView drawView;

	DrawBoxOutAnimListener(DrawBoxView drawView) {
		this.drawView = drawView;
	}

    @Override
    public void onAnimationEnd(Animation paramAnimation)
    {
      if (paramAnimation == this.drawView.flipperOutAnim)
      {
        drawView.flipper.stopFlipping();
        drawView.flipper.clearAnimation();
        
        // new Handler() binds to the current thread's Looper, so the release runs on a later pass
        // of that loop, after this callback returns.
        new Handler().post(new DrawBoxOutDoneRunnable(this));
        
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
