/*
 * Click handler that forwards event code 15 to the game view through sendEvent, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

class CardPanelClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	CardPanelClickListener(ChatInfoView chatInfoView) {
		this.owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		GameController.getInstance().getGameView().sendEvent(15);
	}
}
