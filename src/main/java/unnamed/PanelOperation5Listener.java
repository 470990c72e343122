/*
 * Handles a tap on the menu's bag row: posts event 1114303 with operType 5, for which
 * handleOperation sets bagMode 2 and starts BagShopModule.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PanelOperation5Listener implements View.OnClickListener {
	final MenuPanel panel;
	PanelOperation5Listener(MenuPanel panel) {
		this.panel = panel;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114303);
		Bundle bundle=new Bundle();
		bundle.putInt("operType", 5);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
