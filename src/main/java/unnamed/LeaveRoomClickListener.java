/*
 * Click handler that sends message 171 to the load handler and then calls GameController.onExit.
 * The message is queued before onExit runs.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class LeaveRoomClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	LeaveRoomClickListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 171;
		OGWorld.instance.loadHandler.sendMessage(msg);
		GameController.getInstance().onExit();
	}
}
