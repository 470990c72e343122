/*
 * Handles taps on seat position 2. When GameData.noSeatId is zero or less and the seat 2 talk view
 * is missing or not visible, it shows that player's info through PlayerInfoManager; otherwise it
 * passes the tap to the panel's onPlayerClick(2).
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;

class Seat2ClickListener implements View.OnClickListener {
	final ChatInfoView panel;

	Seat2ClickListener(ChatInfoView panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		ImageView view = (ImageView) OGWorld.instance.findViewById(R.id.hall_seat2_talkview);
		if (GameData.noSeatId <= 0) {
			if (view == null) {
				// Finds the player at position 2 and passes that player's seat id, not the
				// position, as the step.
				PlayerInfoManager.getInstance().setStep(((GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(2))).getSeatId());
				PlayerInfoManager.getInstance().sendShowMessage();
			} else if (view.getVisibility() != View.VISIBLE) {
				PlayerInfoManager.getInstance().setStep(((GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(2))).getSeatId());
				PlayerInfoManager.getInstance().sendShowMessage();
			} else {
				panel.onPlayerClick(2);
			}
		} else {
			panel.onPlayerClick(2);
		}
	}
}
