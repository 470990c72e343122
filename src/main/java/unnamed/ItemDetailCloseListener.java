/*
 * Handles the detail panel's close button; it only posts event 1114312 and never reads the panel
 * it holds.
 */
package unnamed;

import android.view.View;

class ItemDetailCloseListener implements View.OnClickListener {
	final ItemDetailPanel detail;
	ItemDetailCloseListener(ItemDetailPanel detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114312);
		EventBus.getInstance().addEvent(event);			
	}
}
