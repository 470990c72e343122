/*
 * Timer task that, when it fires, posts a GameEvent with code 3211269 to the shared EventBus.
 */
package unnamed;

import java.util.TimerTask;

class AutoHideTask extends TimerTask {
    final SlideInListener listener;

    AutoHideTask(SlideInListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        GameEvent event = new GameEvent(3211269);
        EventBus.getInstance().addEvent(event);
    }
}
