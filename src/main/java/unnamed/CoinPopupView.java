/*
 * Builds the buy-coin popup inside the world's buttonLayout; the close button's listener calls
 * reportPopupState, which posts event 16711726 while the game has started and 1114180 otherwise.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

public class CoinPopupView {
    public CoinPopupView() {
        super();
    }

    final void reportPopupState() {
        if(GameData.getInstance().isGameStarted()) {
            GameEvent e = new GameEvent(16711726);
            EventBus.getInstance().addEvent(e);
        }
        else {
            GameEvent e2 = new GameEvent(1114180);
            EventBus.getInstance().addEvent(e2);
        }
    }

    public void showPopup(long count) {
        // The popup is skipped when sv_buy_coin is already present (its index is not -1), so
        // repeated calls never add a second popup or rebind its buttons.
        if(GameUtils.indexOfChildById(R.id.sv_buy_coin) == -1) {
            // After inflating, the count image shows the absolute value, so a count of -50 draws
            // 50.
            LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.item_buy_coin, OGWorld.instance.buttonLayout);
            ((ImageView)OGWorld.instance.findViewById(R.id.btn_get_coin_number)).setBackgroundDrawable(new BitmapDrawable(OGWorld.instance.getResources(), GameUtils.createCountBitmap(OGWorld.instance, Math.abs(count))));
            ((ImageButton)OGWorld.instance.findViewById(R.id.btn_get_coin_close)).setOnClickListener(new CoinPopupCloseClickListener(this));
            ((ImageButton)OGWorld.instance.findViewById(R.id.btn_get_coin_confirm)).setOnClickListener(new CoinPopupConfirmClickListener(this));
        }
    }
}
