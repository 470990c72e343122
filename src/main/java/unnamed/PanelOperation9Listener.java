/*
 * Handles a tap on the menu's user info row: posts event 1114303 with operType 9, which
 * handleOperation turns into event 1114217.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PanelOperation9Listener implements View.OnClickListener {
	final MenuPanel panel;
	PanelOperation9Listener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 9);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
