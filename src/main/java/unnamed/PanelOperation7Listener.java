/*
 * Handles a tap on the menu's gift row: posts event 1114303 with operType 7, for which
 * handleOperation picks a gift or requests notices.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PanelOperation7Listener implements View.OnClickListener {
	final MenuPanel panel;
	PanelOperation7Listener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 7);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
