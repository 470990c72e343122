/*
 * Handles a tap on a room tile in one page of the room pager. A tile past the end of the page's
 * room list shows a "room not open yet" toast. Any other tile records that room's level and the
 * page's game type, then asks the lobby panel to enter that room.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.util.List;

class RoomItemClickListener implements AdapterView.OnItemClickListener {
	final List items;
	/**
	 * Index of the pager page this grid belongs to, not of the tapped tile; it selects the game
	 * type.
	 */
	final int position;
	final RoomPageView room;
	RoomItemClickListener(RoomPageView room, List items, int position) {
		super();
		this.room=room;
		this.items = items;
		this.position = position;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int v, long id) {
		SoundManager.playButtonSound();
		// The grid can show more tiles than the list holds, so tile v is valid only when v+1 <=
		// size; with 3 rooms only v 0 to 2 enter a room.
		if((items.size()<(v)+1)){
			OGMSGBox.getInstance().showLongToast("该房间尚未开放");
		}else{
			NewHallView.quickStartFlag=true;
			//设置房间类型
			LobbyPanel.TAB_NONE = ((RoomInfo)items.get(v)).level;
			GameState2.defaultRoomLevel=HallController.getInstance().getLobbyPanel().toGameType(position);
			HallController.getInstance().getLobbyPanel().enterRoom(GameState2.defaultRoomLevel ,LobbyPanel.TAB_NONE);
			Logger.log("room OnItemClick quickstart gametype="+GameState2.defaultRoomLevel);
			// The room is entered whatever this check returns; only the analytics event depends on
			// it.
			if(GameUtils.checkNetworkAndWarn()){
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_ROOM_CHOOSE");
			}
		}
	}
};
