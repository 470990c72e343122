/*
 * Bound to the menu's bag button, this posts event 1114309 with a bundle holding operType 10, one
 * of the values MainMenuPage.dispatchOperation handles.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class OperType10ClickListener implements View.OnClickListener {
    final MainMenuPage panel;

    OperType10ClickListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onClick(View view) {
        final GameEvent fd = new GameEvent(1114309);
        Bundle bundle = new Bundle();
        bundle.putInt("operType", 10);
        fd.setBundle(bundle);
        EventBus.getInstance().addEvent(fd);
    }
}
