/*
 * Timer task that posts GameEvent 1441840 when run; onImageLoaded schedules it after a failed
 * avatar load.
 */
package unnamed;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final PlayerInfoPage owner;

    RefreshTimerTask(PlayerInfoPage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        GameEvent event = new GameEvent(1441840);
        EventBus.getInstance().addEvent(event);
    }
}
