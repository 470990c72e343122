/*
 * Back-button handler for the exchange page: plays the button sound, then posts GameEvent 4456469
 * to the EventBus.
 */
package unnamed;

import android.view.View;

class ExchangeBackClickListener implements View.OnClickListener {
    final ExchangePage owner;

    ExchangeBackClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        GameEvent e = new GameEvent(4456469);
        EventBus.getInstance().addEvent(e);
    }
}
