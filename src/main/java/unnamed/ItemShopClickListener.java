/*
 * Click handler that plays the button sound and opens the shop through the exchange controller
 * singleton.
 */
package unnamed;

import android.view.View;

// 道具商店
class ItemShopClickListener implements View.OnClickListener {
    final NewHallView owner;
    ItemShopClickListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        ExchangeController.getInstance().open();
    }
}
