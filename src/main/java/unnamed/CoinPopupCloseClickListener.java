/*
 * Close-button handler for the coin popup: it sends message 72 to the world's loadHandler, then
 * has the owning CoinPopupView post the event that matches the game state.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class CoinPopupCloseClickListener implements View.OnClickListener {
    final CoinPopupView owner;

    CoinPopupCloseClickListener(CoinPopupView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Message message = new Message();
        message.what = 72;
        OGWorld.instance.loadHandler.sendMessage(message);
        this.owner.reportPopupState();
    }
}
