/*
 * Handles a tap on the menu's setup row: posts event 1114303 with operType 10, which
 * handleOperation maps to SetupController.start2.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PanelOperation10Listener implements View.OnClickListener {
	final MenuPanel panel;
	PanelOperation10Listener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 10);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
