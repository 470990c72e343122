/*
 * Ends the gift panel's dismiss animation: clears isAnimation, cancels the timeout task scheduled
 * by GiftFixedAnimationListener, and tells GiftFixed its pop state is now false.
 */
package unnamed;

import android.view.animation.Animation;

import com.elteria.view.GiftFixed;
import com.og.base.log.ValvaNix;

public class GiftFixedDismissListener implements Animation.AnimationListener
{
    final GiftFixed fixed;

    public GiftFixedDismissListener( GiftFixed fixed )
    {
        this.fixed = fixed;
    }

    public void onAnimationEnd( Animation animation )
    {
        fixed.isAnimation = false;
        // A failing cancel is only logged, so taskTimer is still cleared and the pop state still
        // changes.
        try
        {
            if( fixed.taskTimer != null )
            {
                fixed.taskTimer.cancel();
            }
        }
        catch( Exception e )
        {
            ValvaNix.writeLog1( "[\u5de6\u4fa7\u793c\u5305\u5173\u95ed\u9519\u8bef]" + e.toString(), false );
        }
        fixed.taskTimer = null;
        fixed.changePopState( false );
    }

    public void onAnimationRepeat( Animation animation )
    {
    }

    public void onAnimationStart( Animation animation )
    {
        fixed.isAnimation = true;
    }
}
