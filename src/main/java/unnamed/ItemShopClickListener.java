package unnamed;

import android.view.View;

// 道具商店
class ItemShopClickListener implements View.OnClickListener {
    final GameState2 owner;
    ItemShopClickListener(GameState2 fragment) { owner = fragment; }

    /**
     * Clicking plays the sound, then opens the exchange manager.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        ExchangeManager.getInstance().open();
    }
}
