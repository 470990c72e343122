/*
 * Click handler that forwards event code 17 to the game view through sendEvent, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

class ConfirmPanelClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	ConfirmPanelClickListener(ChatInfoView chatInfoView) {
		this.owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		GameController.getInstance().getGameView().sendEvent(17);
	}
}
