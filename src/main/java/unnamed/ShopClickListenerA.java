package unnamed;

import android.view.View;

class ShopClickListenerA implements View.OnClickListener {
    final GameState2 owner;
    ShopClickListenerA(GameState2 fragment) { owner = fragment; }

    /**
     * Clicking plays the sound, then posts event 1114302 with no payload.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        GameMessage msg = new GameMessage(1114302);
        EventBus.getInstance().addEvent(msg);
    }
}
