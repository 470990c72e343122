/*
 * Click handler that passes its stored code, subCode, message and delay to OGMSGBox.flipperExit,
 * which starts the box's exit; classes A, C and D have the same body.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGMSGBox;

public class MsgBoxClickListenerB implements View.OnClickListener
{
    final OGMSGBox box;
    final int code;
    final int subCode;
    final String message;
    final long delay;

    public MsgBoxClickListenerB( OGMSGBox box, int code, int subCode, String message, long delay )
    {
        this.box = box;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
        this.delay = delay;
    }

    public void onClick( View v )
    {
        box.flipperExit( code, subCode, message, delay );
    }
}
