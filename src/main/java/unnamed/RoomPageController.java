/*
 * A lazily created singleton that passes open, page changes and close on to one shared
 * RoomPageView, which it also creates on first use.
 */
package unnamed;

import java.util.ArrayList;

public class RoomPageController {
	private static RoomPageController instance;
	private static RoomPageView roomView;
	
	public static RoomPageController getInstance() {
		if (instance == null) {
			instance = new RoomPageController();
		}
		return instance;
	}
	public static RoomPageView getRoomView() {
		if (roomView == null) {
			roomView = new RoomPageView();
		}
		return roomView;
	}
	
	public RoomPageController(){
		
	}
	public void setCurrentPage(int currentPage) {
		getRoomView().setCurrentPage(currentPage);
	}
	/**
	 * roomList holds one list of rooms per page, and its size is the number of pages built.
	 */
	public void open(int currentPage, ArrayList roomList) {
		Logger.log("[RoomPage.onStart]"+currentPage+"/"+roomList.size());
		getRoomView().open(currentPage,roomList);
	}
	/**
	 * Empties the view's page and adapter lists; the cached view object is kept and reused by the
	 * next open.
	 */
	public void close(){
		Logger.log("[RoomPage.onClose]");
		getRoomView().clearPages();
	}
}
