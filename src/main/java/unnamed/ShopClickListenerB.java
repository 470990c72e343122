package unnamed;

import android.view.View;

class ShopClickListenerB implements View.OnClickListener {
    final GameState2 owner;
    ShopClickListenerB(GameState2 fragment) { owner = fragment; }

    /**
     * Clicking plays the sound, then posts event 1114308 with no payload.
     */
    @Override
    public void onClick(View v) {
        ClickHelper.playButtonSound();
        GameMessage msg = new GameMessage(1114308);
        EventBus.getInstance().addEvent(msg);
    }
}
