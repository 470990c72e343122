/*
 * Singleton that drives the game result view by posting messages to OGWorld's loadHandler. A what
 * 9 message carries the room level, and a what 34 message carries a timeSecond value. closeView
 * notifies the game view, removes the result layout and drops the cached GameResultView.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

public class ResultController
{
	/**
	 * Created lazily by getSubView and dropped in closeView, so a new result view object is built
	 * after each close.
	 */
	private GameResultView subView;
	private static ResultController instance = null;
	public static ResultController getInstance() {
		if (instance == null) {
			instance = new ResultController();
		}
		return instance;
	}

	public GameResultView getSubView(){
		if(subView==null){
			subView=new GameResultView();
		}
		return subView;
	}

	/**
	 * Hides the piggy main view first, then asks the handler to open the result view for the given
	 * room level in arg1.
	 */
	public void openView(int roomLevel){
	    PiggyViewManager.getInstance().hideMain();
		Logger.log("[GameResultControler.openView]");
		Message msg = new Message();
	    msg.what = 9;
	    msg.arg1 = roomLevel;
	    OGWorld.instance.loadHandler.sendMessage(msg);
	}


	/**
	 * Same message as sendTimeSecond(0).
	 */
	public void clearTimeSecond(){
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("timeSecond", 0);
		msg.setData(data);
		msg.what = 34;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void sendTimeSecond(int second){
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("timeSecond", second);
		msg.setData(data);
		msg.what = 34;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void bringViewToFront(){
	    // Raises the result layout above its siblings in buttonLayout.
	    OGWorld.instance.buttonLayout.bringChildToFront(OGWorld.instance.buttonLayout.findViewById(R.id.game_result_layout));
	}

	/**
	 * Tells the game view first, then removes the layout by id.
	 */
	public void closeView() {
	  Logger.log("[GameResultControler.closeView]");
	  GameController.getInstance().getGameView().onResultClosed();
	  GameUtils.removeChildInD(R.id.game_result_layout);
	  if (subView != null){
	    subView = null;
	  }
	}
}
