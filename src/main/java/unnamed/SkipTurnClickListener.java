/*
 * Click handler that sends message 171 to the load handler, then asks the game view to send action
 * 3.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class SkipTurnClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	SkipTurnClickListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 171;
		OGWorld.instance.loadHandler.sendMessage(msg);
		GameController.getInstance().getGameView().sendAction(3);
	}
}
