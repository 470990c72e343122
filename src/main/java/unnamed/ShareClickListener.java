/*
 * Title button handler that plays the button sound and posts event 0x310007, which
 * MessageHandler.onResponse routes to onSwitchTab.
 */
package unnamed;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final BaseMainScreen screen;

	ShareClickListener(BaseMainScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(0x310007);
		EventBus.getInstance().addEvent(event);
	}
}
