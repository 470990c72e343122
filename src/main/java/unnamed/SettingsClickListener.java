/*
 * Settings button handler that plays the button sound and posts event 0x310002, which
 * MessageHandler.onResponse routes to onSend.
 */
package unnamed;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	SettingsClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(0x310002);
		EventBus.getInstance().addEvent(event);
	}
}
