/*
 * Click handler that first disables game-view input, then calls useGameCard with 10, 1 and the
 * self player's lastCardValue converted to text.
 */
package unnamed;

import android.view.View;

class AutoPlayClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	AutoPlayClickListener(ChatInfoView chatInfoView) {
		this.owner = chatInfoView;
	}

	@Override
	public void onClick(View view) {
		GameController.getInstance().getGameView().setInputEnabled(false);
		GameController.getInstance().useGameCard(10, 1,
				String.valueOf(GameData.getInstance().getSelfPlayer().lastCardValue));
	}
}
