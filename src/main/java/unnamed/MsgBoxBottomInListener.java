/*
 * Listens to a message box's bottom-in animation. When the animation given at construction ends,
 * it stops the ViewFlipper, clears its animation so the box rests in place, and logs the time
 * value it was built with.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.elteria.view.OGMSGBox;

public class MsgBoxBottomInListener implements Animation.AnimationListener
{
    final OGMSGBox box;
    final Animation animation;
    final ViewFlipper flipper;
    final long time;

    public MsgBoxBottomInListener( OGMSGBox box, Animation animation, ViewFlipper flipper, long time )
    {
        this.box = box;
        this.animation = animation;
        this.flipper = flipper;
        this.time = time;
    }

    public void onAnimationEnd( Animation animation )
    {
        // Events from any other animation pass through without effect.
        if( animation == this.animation )
        {
            flipper.stopFlipping();
            flipper.clearAnimation();
            Logger.log( "[onAnimationEnd].mBottomIn" + time );
        }
    }

    public void onAnimationRepeat( Animation animation )
    {
    }

    public void onAnimationStart( Animation animation )
    {
    }
}
