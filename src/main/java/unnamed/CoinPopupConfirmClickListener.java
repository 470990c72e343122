/*
 * Confirm-button handler for the coin popup: it only sends message 72 to the world's loadHandler,
 * the same message the close button sends, but it reports no popup state.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class CoinPopupConfirmClickListener implements View.OnClickListener {
    final CoinPopupView owner;

    CoinPopupConfirmClickListener(CoinPopupView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Message message = new Message();
        message.what = 72;
        OGWorld.instance.loadHandler.sendMessage(message);
    }
}
