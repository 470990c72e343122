/*
 * Lazily created singleton that holds one DrawBoxView state and signals the load handler. setStyle
 * stores the turn index in DrawBoxDataManager and sends message 126, and sendRefresh sends 127.
 * release removes the clock layout and cancels the state's tasks and timer, then drops the state,
 * so the next getState call builds a fresh one.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;

import com.elteria.main.OGWorld;

public class DrawBox {
	private static DrawBox instance;
	
	private DrawBoxView state;

	public static DrawBox getInstance() {
		if (instance == null) {
			instance = new DrawBox();
		}
		return instance;
	}

	public void setStyle(int p) {
		DrawBoxDataManager.getInstance().turnIndex = p;
		Message msg = new Message();
		msg.what = 126;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public DrawBoxView getState() {
		if (state == null) {
			state = new DrawBoxView();
		}
		return state;
	}

	public void sendRefresh() {
		Message msg = new Message();
		msg.what = 127;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	
	public void release() {
		Logger.log("DrawBox release");
		GameUtils.removeChildInD(R.id.drawbox_clock_layout);
		
		if (state != null) {
			if (state.stopAnimTask != null) {
				// Each field is nulled after cancel, so later checks see the task as gone.
				state.stopAnimTask.cancel();
				state.stopAnimTask = null;
			}
			
			if (state.blinkTask != null) {
				state.blinkTask.cancel();
				state.blinkTask = null;
			}
			
			if (state.refreshTimer != null) {
				state.refreshTimer.cancel();
				state.refreshTimer = null;
			}
			
			state = null;
		}
	}
}
