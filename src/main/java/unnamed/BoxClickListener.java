/*
 * Click handler for the header's back button: plays the button sound and posts a bare GameEvent
 * 2359299 to the EventBus.
 */
package unnamed;

import android.view.View;

class BoxClickListener implements View.OnClickListener {
	BoxClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(2359299);
		EventBus.getInstance().addEvent(event);
	}

	final TaskPanel taskPanel;
}
