/*
 * Click handler on the v_off panel: it plays the button sound and posts GameEvent 4456457 to the
 * EventBus.
 */
package unnamed;

import android.view.View;

class ExchangeRuleClickListener implements View.OnClickListener {
    final ExchangePage owner;

    ExchangeRuleClickListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonSound();
        GameEvent e = new GameEvent(4456457);
        EventBus.getInstance().addEvent(e);
    }
}
