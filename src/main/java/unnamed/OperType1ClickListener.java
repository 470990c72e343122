/*
 * Bound to the menu's setting button, this posts event 1114309 with a bundle holding operType 1,
 * one of the values MainMenuPage.dispatchOperation handles.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class OperType1ClickListener implements View.OnClickListener {
    final MainMenuPage panel;

    OperType1ClickListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onClick(View view) {
        final GameEvent fd = new GameEvent(1114309);
        Bundle bundle = new Bundle();
        bundle.putInt("operType", 1);
        fd.setBundle(bundle);
        EventBus.getInstance().addEvent(fd);
    }
}
