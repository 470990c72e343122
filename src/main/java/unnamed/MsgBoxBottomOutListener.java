/*
 * Finishes closing one message box, identified by key, when its bottom-out animation ends. It
 * checks the ending animation against OGMSGBox.mBottomOut for that key, stops and clears the keyed
 * ViewFlipper, hides the box, and then hands the stored code, subCode and message to onBtnClick.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.elteria.view.OGMSGBox;

public class MsgBoxBottomOutListener implements Animation.AnimationListener
{
    final OGMSGBox box;
    final long key;
    final int code;
    final int subCode;
    final String message;

    public MsgBoxBottomOutListener( OGMSGBox box, long key, int code, int subCode, String message )
    {
        this.box = box;
        this.key = key;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public void onAnimationEnd( Animation animation )
    {
        // Only the animation registered for this key triggers the close, so another box's
        // animation can't hide this one.
        if( animation == box.mBottomOut.get( key ) )
        {
            ( (ViewFlipper) box.mFlipper.get( key ) ).stopFlipping();
            ( (ViewFlipper) box.mFlipper.get( key ) ).clearAnimation();
            // Hiding comes before the button callback, so the callback runs with the box already
            // gone.
            box.hideMsgBox( key );
            box.onBtnClick( code, subCode, message );
            Logger.log( "[onAnimationEnd].mBottomOut" + key );
        }
    }

    public void onAnimationRepeat( Animation animation )
    {
    }

    public void onAnimationStart( Animation animation )
    {
    }
}
