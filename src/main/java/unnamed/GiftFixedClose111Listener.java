/*
 * Click handler that posts message code 111 to OGWorld's loadHandler; unlike the other gift
 * buttons it plays no sound.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.GiftFixed;

public class GiftFixedClose111Listener implements View.OnClickListener
{
    final GiftFixed fixed;

    public GiftFixedClose111Listener( GiftFixed fixed )
    {
        this.fixed = fixed;
    }

    public void onClick( View v )
    {
        Message msg = new Message();
        msg.what = 111;
        OGWorld.instance.loadHandler.sendMessage( msg );
    }
}
