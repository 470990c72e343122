/*
 * Handles a tap on the menu's project row: posts event 1114303 with operType 3, for which
 * handleOperation builds the project URL and starts ProjectModule.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PanelOperation3Listener implements View.OnClickListener {
	final MenuPanel panel;
	PanelOperation3Listener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 3);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
