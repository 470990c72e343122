/*
 * Handles taps on position 1 by always showing the info of the player seated there, passing that
 * player's seat id to PlayerInfoManager before the show message.
 */
package unnamed;

import android.view.View;

class Seat1ClickListener implements View.OnClickListener {
	final ChatInfoView panel;

	Seat1ClickListener(ChatInfoView panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		PlayerInfoManager.getInstance().setStep(((GamePlayer) GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(1))).getSeatId());
		PlayerInfoManager.getInstance().sendShowMessage();
	}
}
