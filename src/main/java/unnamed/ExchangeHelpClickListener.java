/*
 * Click handler on the expanded v_on panel: it plays the button sound and posts GameEvent 4456458
 * to the EventBus.
 */
package unnamed;

import android.view.View;

class ExchangeHelpClickListener implements View.OnClickListener {

    final ExchangePage owner;

    ExchangeHelpClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playButtonSound();
        GameEvent e = new GameEvent(4456458);
        EventBus.getInstance().addEvent(e);
    }
}
