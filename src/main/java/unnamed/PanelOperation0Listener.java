/*
 * Handles a tap on the menu's mask layer: posts event 1114303 with operType 0, the one value for
 * which handleOperation plays no sound.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PanelOperation0Listener implements View.OnClickListener {
	final MenuPanel panel;
	PanelOperation0Listener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 0);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
