/*
 * Tab click handler. It selects the tab in the view, records it in BagView.openTab, which the
 * adapter reads, and then requests that tab's item list.
 */
package unnamed;

import android.view.View;

class TableSelectClickListener implements View.OnClickListener {

	final BagView view;

	final int tableId;

	TableSelectClickListener(BagView view, int tableId) {
		this.view = view;
		this.tableId = tableId;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();

		this.view.selectTab(this.tableId);
		BagView.openTab = this.tableId;
		this.view.reqItemList(this.tableId, true, false);
	}
}
