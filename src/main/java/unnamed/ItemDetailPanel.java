/*
 * Builds the item detail popup for one product in the shared button layer: setup inflates it,
 * pushes 16 onto HallController.pendingPanelStack and fills icon, price, title and description,
 * while teardown pops 16 when it is on top. setItemName must precede setup, as a blank name only
 * shows a message; itemCount is read by the buy listener at click time, so setItemCount can come
 * later.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

public class ItemDetailPanel extends BaseLayer implements ImageCallback {
	private String itemName = "";
	int itemCount=0;
	@Override
	protected void setup() {
		// Already shown: returns without inflating or pushing 16 a second time.
		if(GameUtils.indexOfChildById(R.id.item_detail_background_layout)!=-1){
			return;
		}

		if(itemName.trim().length() == 0) {
			OGMSGBox.getInstance().showMsg("未指定道具");
			return;
		}
		LayoutInflater mLayoutInflater=LayoutInflater.from(OGWorld.instance.appContext);
		mLayoutInflater.inflate(R.layout.panel_item_detail,  OGWorld.instance.buttonLayout);
		HallController.pendingPanelStack.add(Integer.valueOf(16));

		ImageButton button = (ImageButton) OGWorld.instance.findViewById(R.id.item_detail_button_close);
		button.setOnClickListener(new ItemDetailCloseListener(this));

		Product item = GameUtils.getBagDataByPid(itemName);
		// Unknown product: only the close button is wired.
		if(item == null) {
			return;
		}
		RelativeLayout layout = (RelativeLayout) OGWorld.instance.findViewById(R.id.item_detail_order);
		TextView buyAction = (TextView) OGWorld.instance.findViewById(R.id.item_detail_text_items_action);
		// The label depends on whether UserData reports a positive count for the product's unit;
		// the click listener is the same either way.
		int num =UserData.getLuckBagCount(item.getUnit());
		if(num>0){
			buyAction.setText("使用");
		}else{
			buyAction.setText("购买");
		}
		layout.setOnClickListener(new ItemBuyListener(this, item));

		ImageView icon = (ImageView) OGWorld.instance.findViewById(R.id.item_detail_image_items_icon);
		String url = item.getId();
		Drawable dwIcon = GameUtils.getLocalIcon(url);
		// No local copy: show the default icon, and for a non-blank id also load it asynchronously
		// so onImageLoaded can replace it.
		if(dwIcon == null) {
			icon.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.item_default_icon));
			if(url != null && url.trim().length() != 0) {
				ImageRequest req = new ImageRequest();
				req.resultType = 2;
				req.url = url;
				ImageRequestQueue.getInstance().addRequest(req);
				new ImageLoader(this).loadAsync(req.url);				
			}
		} else {
			icon.setBackgroundDrawable(dwIcon);
		}

		TextView price = (TextView) OGWorld.instance.findViewById(R.id.item_detail_text_items_price);			
		// The value is shown unscaled, e.g. 500 reads as 500 plus the suffix.
		price.setText(String.valueOf(item.getPriceCents()) + "金豆");
		
		TextView titleView = (TextView) OGWorld.instance.findViewById(R.id.item_detail_text_items_title);
		titleView.setText(item.getSubtitle());
		
		TextView descView = (TextView) OGWorld.instance.findViewById(R.id.item_detail_text_items_desc);
		descView.setText(item.getBadge());
	}
	
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	
	@Override
	public void onImageLoaded(String url, ImageRequest req) {
		// Saves the drawable to a file named from the URL, then sets it only if the icon view
		// still exists.
		GameUtils.saveStreamToFile(GameUtils.getFileName(url), GameUtils.drawableToStream((Drawable) req.result));
		ImageView icon = (ImageView) OGWorld.instance.findViewById(R.id.item_detail_image_items_icon);
		if(icon != null)
			icon.setBackgroundDrawable((Drawable) req.result);
	}
	
	@Override
	protected void teardown() {
		if(HallController.pendingPanelStack.size()!=0&&HallController.pendingPanelStack.get(HallController.pendingPanelStack.size()-1)!=null&&((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size()-1)).intValue()==16){
			HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size()-1);
		}
		
	}

	public void setItemCount(int count) {
		this.itemCount=count;
	}
}
