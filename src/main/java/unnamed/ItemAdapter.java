/*
 * Fills each list row from a ProductItem: the name underlined, the award text and an avatar. The
 * avatar is a default drawable chosen by sex, a drawable loaded from a local file, or an
 * asynchronous download. When a download finishes, onImageLoaded refreshes the whole list so
 * getView runs again and retries the file lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elteria.main.OGWorld;

import java.util.List;

public class ItemAdapter extends ArrayAdapter implements ImageCallback {

	public ItemAdapter(Context context, List list) {
		super(context, 0, list);
	}

	@Override
	public void onImageLoaded(String url, ImageRequest request) {
		// A finished download refreshes every row, not just the one that asked for it.
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// Only a new view is inflated and given a holder as its tag; a recycled view brings its
		// holder back, so its child lookups are not repeated.
		if (convertView == null) {
			Activity activity = (Activity) this.getContext();
			convertView = activity.getLayoutInflater().inflate(
					2130903133, null);
			holder = new ItemViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		ProductItem item = (ProductItem) getItem(position);

		holder.getNameView().setText(item.name);
		holder.getNameView().getPaint().setFlags(
				holder.getNameView().getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		RedPackManager.log(UserData.getAccountName() + " sex=" + item.sex + " head="
				+ item.headUrl);
		if (TextUtils.isEmpty(item.headUrl) || "_".equals(item.headUrl)
				|| !item.headUrl.startsWith("http")) {
			if (item.sex == 1) {
				holder.getAvatarView()
						.setImageDrawable(
								OGWorld.instance.getResources().getDrawable(2130838231));
			} else {
				holder.getAvatarView()
						.setImageDrawable(
								OGWorld.instance.getResources().getDrawable(2130838201));
			}
		} else {
			Drawable d = GameUtils.loadDrawableFromFile(GameUtils.getFileName(item.headUrl));
			// A null drawable means no local copy yet: the URL is queued with createFile set and
			// loaded asynchronously with this adapter as the callback. Until then the row keeps
			// whatever image the recycled view last showed.
			if (d != null) {
				holder.getAvatarView().setImageDrawable(d);
			} else {
				ImageRequest mRequest = new ImageRequest();
				mRequest.resultType = 2;
				mRequest.url = item.headUrl;
				mRequest.createFile = true;
				ImageRequestQueue.getInstance().addRequest(mRequest);
				ImageLoader loader = new ImageLoader(this);
				loader.loadAsync(mRequest.url);
			}
		}
		holder.getAwardView().setText(item.award);
		return convertView;
	}
}
