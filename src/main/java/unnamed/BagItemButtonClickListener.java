/*
 * Click handler for an item's button. It passes the item and action code it was built with to the
 * adapter's shared action dispatch.
 */
package unnamed;

import android.view.View;

class BagItemButtonClickListener implements View.OnClickListener {

	final BagViewListAdapter adapter;

	final Product item;

	final String code;

	BagItemButtonClickListener(BagViewListAdapter adapter, Product item,
			String code) {
		this.adapter = adapter;
		this.item = item;
		this.code = code;
	}

	@Override
	public void onClick(View view) {
		BagViewListAdapter.performAction(this.adapter, this.item, this.code);
	}
}
