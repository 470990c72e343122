/*
 * Back button handler that plays the button sound and posts event 0x310008, which
 * MessageHandler.onResponse routes to onSendMessage.
 */
package unnamed;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	HistoryClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(0x310008);
		EventBus.getInstance().addEvent(event);
	}
}
