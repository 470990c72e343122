/*
 * Handles a tap on the detail panel's order area: posts event 1114312, as the close button does,
 * then calls useProp with the product and the panel's itemCount read at click time.
 */
package unnamed;

import android.view.View;

class ItemBuyListener implements View.OnClickListener {
	final ItemDetailPanel detail;
	final Product item;
	ItemBuyListener(ItemDetailPanel detail, Product item) {
		this.detail = detail;
		this.item = item;
	}
	@Override
	public void onClick(View v) {
		GameEvent event=new GameEvent(1114312);
		EventBus.getInstance().addEvent(event);
		GameUtils.useProp(item,detail.itemCount);
	}
}
