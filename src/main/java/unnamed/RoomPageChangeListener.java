/*
 * Keeps the room pager's state in step with swipes. Any scroll-state change turns off animation on
 * every page's grid adapter. Selecting a page records its index, selects the matching lobby tab,
 * redraws the indicator dots and sets the default room level to that page's game type.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import java.util.Iterator;

public class RoomPageChangeListener implements ViewPager.OnPageChangeListener {
	final RoomPageView room;
	public RoomPageChangeListener(RoomPageView room) {
		this.room=room;
	}
	@Override
	public void onPageScrollStateChanged(int paramInt) {
		Logger.log("[RoomPage.onPageScrollStateChanged].arg0="+ paramInt);
		// slideAdapters is null before the first page is built and after clearPages, and the loop
		// is skipped in both cases.
		if (room.slideAdapters != null) {
			Iterator localIterator = room.slideAdapters.iterator();
			while (true) {
				if (!localIterator.hasNext())
					return;
				HallGridAdapter localNewHallGridAdapter = (HallGridAdapter) localIterator.next();
				localNewHallGridAdapter.setAnimate(false);
			}
		}
	}

	@Override
	public void onPageScrolled(int paramInt1, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int index) {
		Logger.log("[RoomPage.onPageSelected].index="+index);
		// currentIndex must be set before updateIndicators, because that method highlights the dot
		// at this index.
		room.currentIndex=index;
		HallController.getInstance().getLobbyPanel().selectTab(index);
    	room.updateIndicators();
    	GameState2.defaultRoomLevel=HallController.getInstance().getLobbyPanel().toGameType(index);
		Logger.log("room onPageSelected gametype="+GameState2.defaultRoomLevel);
	}
};
