/*
 * Tracks the gift panel's animation state in GiftFixed.isAnimation and, when the animation starts,
 * schedules a GiftFixedTimeoutTask on the panel's timer.
 */
package unnamed;

import android.view.animation.Animation;

import com.elteria.view.GiftFixed;

public class GiftFixedAnimationListener implements Animation.AnimationListener
{
    final GiftFixed fixed;

    public GiftFixedAnimationListener( GiftFixed fixed )
    {
        this.fixed = fixed;
    }

    public void onAnimationEnd( Animation animation )
    {
        fixed.isAnimation = false;
    }

    public void onAnimationRepeat( Animation animation )
    {
    }

    public void onAnimationStart( Animation animation )
    {
        fixed.isAnimation = true;
        // The task is stored in taskTimer so that GiftFixedDismissListener can cancel it; it fires
        // 8000 ms after the start.
        final GiftFixedTimeoutTask task = new GiftFixedTimeoutTask( this );
        fixed.taskTimer = task;
        fixed.tm.schedule( task, 8000 );
    }
}
