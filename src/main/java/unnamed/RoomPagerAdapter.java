/*
 * Serves the room pager's pages straight from RoomPageView.pageViews. instantiateItem adds the
 * view at a position to the container and returns that same view as its key, destroyItem removes
 * it, and isViewFromObject matches by identity. The count follows the list size and is zero while
 * the list is null. No state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class RoomPagerAdapter extends PagerAdapter {
	final RoomPageView room;

	public RoomPagerAdapter(RoomPageView room) {
		super();
		this.room = room;
	}

	@Override
	public void destroyItem(ViewGroup paramViewGroup, int paramInt,
			Object paramObject) {
		paramViewGroup.removeView((View) room.pageViews.get(paramInt));
		Logger.log("[RoomPage.destroyItem].arg1=" + paramInt + "/"
				+ paramViewGroup.getClass().getName());
	}

	@Override
	public void finishUpdate(View paramViewGroup) {
	}

	@Override
	public int getCount() {
		return room.pageViews == null ? 0 : room.pageViews.size();
	}

	@Override
	public int getItemPosition(Object object) {
		Logger.log("[RoomPage.getItemPosition]"
				+ object.getClass().getName());
		// The default answer, POSITION_UNCHANGED, makes notifyDataSetChanged keep existing pages
		// in place rather than rebuild them.
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		paramViewGroup.addView((View) room.pageViews.get(paramInt));
		Logger.log("[RoomPage.instantiateItem].arg1=" + paramInt + "/"
				+ paramViewGroup.getId() + "/"
				+ room.pageViews.get(paramInt));
		// Returning the view itself as the key is what lets isViewFromObject compare by identity.
		return room.pageViews.get(paramInt);
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		return (paramView == paramObject);
	}

	@Override
	public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View paramViewGroup) {
	}
};
