/*
 * Click handler that sends message 171 to the load handler, as DelayedMessageTask does, then calls
 * SetupController.stop.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class EndBattleClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	EndBattleClickListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 171;
		OGWorld.instance.loadHandler.sendMessage(msg);
		SetupController.getInstance().stop();
	}
}
