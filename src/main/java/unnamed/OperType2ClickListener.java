/*
 * Bound to the main menu's task button, this posts event 1114309 with operType 7 when
 * TaskPanel.allTasksDone() is true and operType 2 otherwise. In MainMenuPage.dispatchOperation,
 * these two values start the task module on the daily or the normal tab.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class OperType2ClickListener implements View.OnClickListener {
    final MainMenuPage panel;

    OperType2ClickListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onClick(View view) {
        if (!TaskPanel.allTasksDone()) {
            final GameEvent fd = new GameEvent(1114309);
            Bundle bundle = new Bundle();
            bundle.putInt("operType", 2);
            fd.setBundle(bundle);
            EventBus.getInstance().addEvent(fd);
        } else {
            final GameEvent fd = new GameEvent(1114309);
            Bundle bundle = new Bundle();
            bundle.putInt("operType", 7);
            fd.setBundle(bundle);
            EventBus.getInstance().addEvent(fd);
        }
    }
}
