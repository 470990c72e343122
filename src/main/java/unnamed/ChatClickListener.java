/*
 * Click handler that plays the button sound and posts event 0x310005, which
 * MessageHandler.onResponse routes to onReset.
 */
package unnamed;

import android.view.View;

class ChatClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	ChatClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(0x310005);
		EventBus.getInstance().addEvent(event);
	}
}
