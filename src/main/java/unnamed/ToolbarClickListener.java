package unnamed;

import android.view.View;

/**
 * Click handler for the header's exchange area: plays the button sound and opens the
 * ExchangeController singleton.
 */
class ToolbarClickListener implements View.OnClickListener {
	ToolbarClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		ExchangeController.getInstance().open();
	}

	final TaskPanel taskPanel;
}
