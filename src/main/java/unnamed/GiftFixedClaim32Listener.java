/*
 * Click handler for gift 32: plays the button sound, posts code 111 to OGWorld's loadHandler, then
 * asks GiftModule to open the gift.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.GiftFixed;
import com.elteria.view.OGMSGBox;

public class GiftFixedClaim32Listener implements View.OnClickListener
{
    final GiftFixed fixed;

    public GiftFixedClaim32Listener( GiftFixed fixed )
    {
        this.fixed = fixed;
    }

    public void onClick( View v )
    {
        SoundManager.playButtonSound();
        Message msg = new Message();
        msg.what = 111;
        OGWorld.instance.loadHandler.sendMessage( msg );
        // The 111 message has already been sent, so it goes out whether the open succeeds or not;
        // only a false return shows the localized failure text.
        boolean isSucc = GiftModule.openGift( 32 );
        if( !isSucc )
        {
            OGMSGBox.getInstance().showMsg( OGWorld.instance.getString( R.string.ui_giftmodule_open_failed ) );
        }
    }
}
