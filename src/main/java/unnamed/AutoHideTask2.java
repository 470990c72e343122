/*
 * Timer task scheduled by ExchangeShowAnimListener; when it fires, on the Timer's thread, it only
 * posts GameEvent 4456459 to the EventBus.
 */
package unnamed;

import java.util.TimerTask;

class AutoHideTask2 extends TimerTask {
    final ExchangeShowAnimListener owner;

    AutoHideTask2(ExchangeShowAnimListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        GameEvent e = new GameEvent(4456459);
        EventBus.getInstance().addEvent(e);
    }
}
