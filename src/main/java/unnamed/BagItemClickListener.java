/*
 * Click handler for a whole item cell. It sends the stored item and action code to the same
 * adapter dispatch that the cell's button uses.
 */
package unnamed;

import android.view.View;

class BagItemClickListener implements View.OnClickListener {

	final BagViewListAdapter adapter;

	final Product item;

	final String code;

	BagItemClickListener(BagViewListAdapter adapter, Product item, String code) {
		this.adapter = adapter;
		this.item = item;
		this.code = code;
	}

	@Override
	public void onClick(View view) {
		BagViewListAdapter.performAction(this.adapter, this.item, this.code);
	}
}
