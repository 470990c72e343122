/*
 * Bound to the menu's shop button, this posts event 1114309 with a bundle holding operType 9, one
 * of the values MainMenuPage.dispatchOperation handles.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class OperType9ClickListener implements View.OnClickListener {
    final MainMenuPage panel;

    OperType9ClickListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onClick(View view) {
        final GameEvent fd = new GameEvent(1114309);
        Bundle bundle = new Bundle();
        bundle.putInt("operType", 9);
        fd.setBundle(bundle);
        EventBus.getInstance().addEvent(fd);
    }
}
