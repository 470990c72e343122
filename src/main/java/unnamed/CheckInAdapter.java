/*
 * Feeds a list of RowItem entries into check-in rows, each showing an icon, a label, a two-digit
 * position and one of four states chosen by the item's index. getView inflates or reuses a row and
 * caches its children in a CheckInViewHolder stored as the view's tag. Icons come from loadIcon,
 * which returns a default drawable while a remote image is fetched. When ImageLoader reports back
 * through onImageLoaded, the adapter refreshes and the rows are drawn again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.List;

public class CheckInAdapter extends ArrayAdapter implements ImageCallback {

	private List items;
	/**
	 * Holds the row most recently bound by getView; playAnimation acts on this holder, so it only
	 * reaches the right row while that row is being bound.
	 */
	private CheckInViewHolder holder;

	public CheckInAdapter(Context context, int resource) {
		super(context, resource);
	}

	/**
	 * Loads the animation resource and starts it on the current holder's loadingIcon, with an
	 * AnimationEndListener2 attached.
	 */
	private void playAnimation() {
		Animation animation = AnimationUtils.loadAnimation(OGWorld.instance,
				2130968642);

		animation
				.setAnimationListener(new AnimationEndListener2(this, animation));
		holder.loadingIcon.startAnimation(animation);
	}

	public Drawable loadIcon(String s) {
		int j = 1;
		if (s == null || s.equals("")
				|| !s.startsWith("http://") && !s.startsWith("https://"))
			j = 0;
		Drawable drawable;

		if (j == 0) {
			drawable = OGWorld.instance.getResources().getDrawable(
					2130838009);
		} else if (!s.equalsIgnoreCase("")) {
			drawable = GameUtils.loadDrawableFromFile(GameUtils
					.getFileName(s));
			if (drawable == null) {
				ImageRequest imagerequest = ImageRequestQueue.getInstance()
						.findByUrl(s);
				if (imagerequest == null) {
					imagerequest = new ImageRequest();
					imagerequest.resultType = 2;
					imagerequest.url = s;
					ImageRequestQueue.getInstance().addRequest(imagerequest);
					ImageLoader imageloader = new ImageLoader(this);
					imageloader.loadAsync(imagerequest.url);
				}
				drawable = OGWorld.instance.getResources().getDrawable(
						2130838009);
			}
		} else {
			drawable = OGWorld.instance.getResources().getDrawable(
					2130838009);
		}
		return drawable;
	}

	/**
	 * Called by ImageLoader when a fetch finishes; refreshing the data set makes getView call
	 * loadIcon again for the visible rows.
	 */
	@Override
	public void onImageLoaded(String s, ImageRequest imagerequest) {
		notifyDataSetChanged();
	}

	/**
	 * Only stores the list; nothing here tells the adapter to redraw.
	 */
	public void setItems(List list) {
		items = list;
	}

	@Override
	public int getCount() {
		// A list that was never set counts as zero rows.
		return items != null ? items.size() : 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		// A fresh row is inflated and its children cached in a new holder stored as the tag; a
		// recycled row gets its holder back from the tag.
		if (view == null) {
			view = View.inflate(OGWorld.instance, 2130903065,
					null);
			holder = new CheckInViewHolder(this);
			holder.loadingIcon = (ImageView) view
					.findViewById(2131297686);
			holder.pendingLayout = (RelativeLayout) view
					.findViewById(2131297690);
			holder.completedLayout = (RelativeLayout) view
					.findViewById(2131297692);
			holder.titleView = (TextView) view
					.findViewById(2131297689);
			holder.iconView = (ImageView) view
					.findViewById(2131297688);
			holder.indexView = (TextView) view
					.findViewById(2131297693);
			holder.background = (RelativeLayout) view
					.findViewById(2131297685);
			view.setTag(holder);
		} else {
			holder = (CheckInViewHolder) view.getTag();
		}
		RowItem rowitem = (RowItem) items.get(i);
		if (!rowitem.hint.equals("http://"))
			holder.iconView.setBackgroundDrawable(loadIcon(rowitem.hint));
		else
			holder.iconView.setBackgroundResource(2130838009);
		// The index picks the row state: 0 shows pendingLayout, 1 shows and animates loadingIcon,
		// 2 shows completedLayout, and 3 shows neither. Any other value keeps whatever state the
		// recycled row had. The other states clear the animation because a recycled view may still
		// be running it.
		if (rowitem.index == 0) {
			holder.background.setBackgroundResource(2130838239);
			holder.loadingIcon.clearAnimation();
			holder.loadingIcon.setVisibility(View.GONE);
			holder.pendingLayout.setVisibility(View.VISIBLE);
			holder.completedLayout.setVisibility(View.GONE);
		} else if (rowitem.index == 1) {
			holder.loadingIcon.setVisibility(View.VISIBLE);
			holder.pendingLayout.setVisibility(View.GONE);
			holder.completedLayout.setVisibility(View.GONE);
			holder.background.setBackgroundResource(2130837626);
			playAnimation();
		} else if (rowitem.index == 2) {
			holder.loadingIcon.setVisibility(View.GONE);
			holder.loadingIcon.clearAnimation();
			holder.pendingLayout.setVisibility(View.GONE);
			holder.completedLayout.setVisibility(View.VISIBLE);
			holder.background.setBackgroundResource(2130838239);
		} else if (rowitem.index == 3) {
			holder.loadingIcon.setVisibility(View.GONE);
			holder.loadingIcon.clearAnimation();
			holder.pendingLayout.setVisibility(View.GONE);
			holder.completedLayout.setVisibility(View.GONE);
			holder.background.setBackgroundResource(2130838239);
		}
		holder.titleView.setText(rowitem.label);
		// Positions are one-based and padded to two digits: position 0 shows "01", and position 9
		// shows "10".
		if (i + 1 < 10)
			holder.indexView.setText((new StringBuilder()).append("0")
					.append(String.valueOf(i + 1)).toString());
		else
			holder.indexView.setText(String.valueOf(i + 1));
		if (items != null)
			Logger.debug((new StringBuilder()).append("[checkin].size=")
					.append(items.size()).append("/position=").append(i)
					.toString());
		return view;
	}

}
