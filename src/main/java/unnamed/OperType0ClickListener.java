/*
 * Bound to the menu's "myself" button, this posts event 1114309 with a bundle holding operType 0,
 * one of the values MainMenuPage.dispatchOperation handles.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class OperType0ClickListener implements View.OnClickListener {
    final MainMenuPage panel;

    OperType0ClickListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onClick(View view) {
        final GameEvent fd = new GameEvent(1114309);
        Bundle bundle = new Bundle();
        bundle.putInt("operType", 0);
        fd.setBundle(bundle);
        EventBus.getInstance().addEvent(fd);
    }
}
