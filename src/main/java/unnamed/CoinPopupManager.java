/*
 * Lazily created singleton that holds at most one CoinPopupView and passes coin counts to the
 * world's loadHandler. getPopup creates the view on first use, and clearPopup removes sv_buy_coin
 * and drops the reference, so the next getPopup builds a fresh view.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

public class CoinPopupManager {
    private CoinPopupView popup;
    private static CoinPopupManager instance;

    public static CoinPopupManager getInstance() {
        if(CoinPopupManager.instance == null) {
            CoinPopupManager.instance = new CoinPopupManager();
        }

        return CoinPopupManager.instance;
    }

    /**
     * Puts the count in a Bundle under the key "coin" on a message whose what is 71, so a count of
     * 500 arrives as getLong("coin") == 500.
     */
    public void sendCoinUpdate(long coin) {
        Message message = new Message();
        message.what = 71;
        Bundle data = new Bundle();
        data.putLong("coin", coin);
        message.setData(data);
        OGWorld.instance.loadHandler.sendMessage(message);
    }

    public CoinPopupView getPopup() {
        if(this.popup == null) {
            this.popup = new CoinPopupView();
        }

        return this.popup;
    }

    public void clearPopup() {
        GameUtils.removeChildInD(R.id.sv_buy_coin);
        this.popup = null;
    }
}
