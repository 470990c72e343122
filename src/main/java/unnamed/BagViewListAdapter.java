/*
 * Grid adapter that draws each Product into a bag cell and reuses cell views through a ViewHolder2
 * kept in each view's tag. Icons come first from a local cache, then from a file. Failing both,
 * the cell shows a placeholder while an ImageLoader fetches the URL, and the loader's callback,
 * onImageLoaded, redraws the grid. Cell layout and button label depend on the item type and on
 * BagView's static tab fields. Clicks on cells and buttons go through listener objects back into
 * performAction, which plays a sound and hands the item and action code to the bag state.
 */
package unnamed;

import com.elteria.main.R;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.List;

public class BagViewListAdapter extends ArrayAdapter implements
		ImageCallback {

	private GridView gridView;

	public BagViewListAdapter(Activity context, List objects, GridView gridView) {
		super(context, 0, objects);
		this.gridView = gridView;
	}

	/**
	 * Shared target of both item click listeners. It plays the click sound before forwarding the
	 * item and action code to the bag state's dispatcher.
	 */
	private void sendAction(Product item, String action) {
		SoundManager.playButtonSound();

		BagShopModule.getInstance().getBagState().dispatchItemAction(item, action);
	}

	// lets the item click listeners reach the private sendAction
	static void performAction(BagViewListAdapter adapter, Product item,
			String action) {
		adapter.sendAction(item, action);
	}

	/**
	 * Called when an ImageLoader started in getView finishes. notifyDataSetChanged makes the grid
	 * rebind its cells so getView can look the icon up again.
	 */
	@Override
	public void onImageLoaded(String url, ImageRequest req) {

		Logger.log("BagViewListAdapter.onLoadComplete url=" + url + " data="
				+ req.result);

		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Activity context = (Activity) getContext();

		ViewHolder2 holder = null;

		// A null convertView means the grid has no recycled cell. A new one is inflated and given
		// a holder as its tag, so later recycles of that cell reuse the holder instead of building
		// one.
		if (convertView == null) {
			// create view item
			convertView = context.getLayoutInflater().inflate(R.layout.goods_item,
					null);
			holder = new ViewHolder2(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}

		Product item = (Product) getItem(position);

		// The item id serves as the icon URL and also as the icon view's tag.
		String imageUrl = item.getId();
		Logger.log("BagViewListAdapter.code=" + item.getName()
				+ " imageUrl=" + imageUrl);

		ImageView iconView = holder.getIconView();
		iconView.setTag(imageUrl);

		Drawable drawable = GameUtils.getLocalIcon(imageUrl);

		// Lookup order is the in-memory local icon, then a file derived from the URL, then the
		// gift placeholder plus a download.
		if (drawable == null) {
			drawable = null;

			if (imageUrl != null) {
				drawable = GameUtils.loadDrawableFromFile(GameUtils.getFileName(imageUrl));
			}

			if (drawable == null) {
				iconView.setImageResource(R.drawable.ic_gift);
				item.setIcon(OGWorld.instance.getResources()
						.getDrawable(R.drawable.ic_gift));

				if (imageUrl != null && imageUrl.trim().length() > 0) {
					// Only one request per URL is queued. If the queue already holds one, other
					// cells with the same icon don't start a second download.
					if (null == ImageRequestQueue
							.getInstance().findByUrl(imageUrl)) {
						ImageRequest imgReq = new ImageRequest();
						imgReq.resultType = 2;
						imgReq.url = imageUrl;
						imgReq.createFile = true;
						ImageRequestQueue
								.getInstance().addRequest(imgReq);

						ImageLoader loader = new ImageLoader(this);
						loader.loadAsync(imgReq.url);
					}
				}
			} else {
				// Skips setImageDrawable when the view already shows this drawable, so repeated
				// rebinds don't reset it.
				if (iconView.getDrawable() != drawable) {
					iconView.setImageDrawable(drawable);
				}
				item.setIcon(drawable);
			}
		} else {
			iconView.setImageDrawable(drawable);
			item.setIcon(drawable);
		}

		holder.getTitleView().setText(item.getSubtitle());

		TextView priceView = holder.getPriceView();
		TextView subtitleView = holder.getSubtitleView();

		// Default text is the badge. Rank 0 replaces it with position plus the item's unit, and
		// rank 1 replaces it with the days left from toDaysCeil of the stock. Rank -1 or any other
		// rank keeps the badge.
		String desp = item.getBadge();

		int rank = item.getRank();

		if (-1 != rank) {
			if (rank == 0) {
				desp = item.getPosition() + BagView.getItemUnit(item.getName());
			} else if (1 == rank) {
				desp = "还剩" + GameUtils.toDaysCeil(item.getStock()) + "天";

			}
		}

		Button button = holder.getButton();
		String btnLabel = "更多";

		ImageView badgeView = holder.getBadgeView();
		RelativeLayout layout = holder.getLayout();

		boolean isClickable = true;

		String itemType = item.getUnit();

		// On tab 3 every item is treated as type "4", whatever its own unit.
		if (3 == BagView.openTab) {
			itemType = "4";
		}

		// Head items show the action button. A sponsored item gets a label and is made
		// non-clickable. Featured or best-seller items get the equip label, and all others keep
		// the default label.
		if (BagView.isHeadItem(itemType)) {
			if (item.isSponsored()) {
				btnLabel = "已装备";
				isClickable = false;
			} else if (item.isFeatured()) {
				btnLabel = "装备";
			} else {
				if (item.isBestSeller()) {
					btnLabel = "装备";
				}
			}
			button.setVisibility(View.VISIBLE);
			subtitleView.setVisibility(View.GONE);
			priceView.setVisibility(View.GONE);
			badgeView.setVisibility(View.GONE);
			layout.setBackgroundDrawable(null);
		} else if (BagView.isPropItem(itemType)) {
			button.setVisibility(View.GONE);
			subtitleView.setVisibility(View.GONE);
			badgeView.setVisibility(View.GONE);
			priceView.setVisibility(View.VISIBLE);
			priceView.setText(desp);
			layout.setBackgroundDrawable(OGWorld.instance.getResources()
					.getDrawable(R.drawable.info_bg));

		} else {
			button.setVisibility(View.GONE);
			subtitleView.setVisibility(View.VISIBLE);
			priceView.setVisibility(View.GONE);
			badgeView.setVisibility(View.VISIBLE);
			layout.setBackgroundDrawable(OGWorld.instance.getResources()
					.getDrawable(R.drawable.info_bg));
		}

		button.setText(btnLabel);

		Logger.log("[itemType]=" + itemType + " desp=" + desp
				+ " btnLabel=" + btnLabel + " BagView.mTableID="
				+ BagView.openTab);

		// Tabs 2 and 3 override the layout chosen above for any item type: the button is hidden
		// and the subtitle shows the price in cents. This check reads currentTab, while the type
		// check above reads openTab.
		if (BagView.currentTab == 3
				|| BagView.currentTab == 2) {
			button.setVisibility(View.GONE);
			subtitleView.setVisibility(View.VISIBLE);
			subtitleView.setText(String.valueOf(item.getPriceCents()));
			badgeView.setVisibility(View.VISIBLE);
			priceView.setVisibility(View.GONE);
			layout.setBackgroundDrawable(OGWorld.instance.getResources()
					.getDrawable(R.drawable.info_bg));
		}

		// The cell and its button get listeners with the same action code. A non-clickable item
		// clears both, so a recycled cell can't keep a previous item's listener.
		if (isClickable) {
			String clickCode = BagShopModule
					.getInstance().getBuyAction(item);
			convertView.setOnClickListener(new BagItemClickListener(this,
					item, clickCode));
			button.setOnClickListener(new BagItemButtonClickListener(this,
					item, clickCode));
		} else {
			convertView.setOnClickListener(null);
			button.setOnClickListener(null);
		}

		return convertView;
	}
}
