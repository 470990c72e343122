/*
 * Click handler that plays the button sound and then posts message code 110 to OGWorld's
 * loadHandler, which decides what 110 does.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.GiftFixed;

public class GiftFixedClose110Listener implements View.OnClickListener
{
    final GiftFixed fixed;

    public GiftFixedClose110Listener( GiftFixed fixed )
    {
        this.fixed = fixed;
    }

    public void onClick( View v )
    {
        SoundManager.playButtonSound();
        Message msg = new Message();
        msg.what = 110;
        OGWorld.instance.loadHandler.sendMessage( msg );
    }
}
