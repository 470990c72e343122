/*
 * The entry point for the unlock panel. open and close do not touch views directly; they post
 * messages 177 and 178 to the main load handler, and open carries the src and dest ids in a
 * bundle. getUnlockView creates the panel lazily, and removeView drops it once
 * GameUtils.removeChildInD has removed its layout.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

public class UnlockController {
	private static UnlockController instance;
	private UnlockView unlockView;
	public static UnlockController getInstance(){
		if(instance==null)
			instance = new UnlockController();
		return instance;
	}
	public void open(int src,int dest){
    	Logger.log("[PRD]UnlockController.open src=" +src+" dest="+dest);
		Message msg=new Message();
		msg.what = 177;
		Bundle bundle = new Bundle();
		bundle.putInt("src", src);
		bundle.putInt("dest", dest);
		msg.setData(bundle);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	public UnlockView getUnlockView() {
		if(unlockView==null){
			unlockView = new UnlockView();
		}
		return unlockView;
	}
	public void close(){
		Message msg=new Message();
		msg.what = 178;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	public void removeView(){
		GameUtils.removeChildInD(R.id.unlock_view);
		// Nulling the view makes the next getUnlockView build a new one with no timer or flipper.
		unlockView =null;
	}
}
