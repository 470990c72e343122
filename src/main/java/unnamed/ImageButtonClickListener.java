/*
 * Handles TaskPage's VIP status image button: plays the click sound and, only when the network
 * check passes, posts event 1114285 through the event bus.
 */
package unnamed;

import android.view.View;

class ImageButtonClickListener implements View.OnClickListener {
    final TaskPage panel;

    ImageButtonClickListener(TaskPage taskpage) {
        panel = taskpage;
    }

    public void onClick(View view) {

        SoundManager.playButtonSound();
        if (GameUtils.checkNetworkAndWarn()) {
            final GameEvent fd = new GameEvent(1114285);
            EventBus.getInstance().addEvent(fd);
        }
    }
}
