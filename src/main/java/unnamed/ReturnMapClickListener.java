/*
 * Back-button handler: plays the button sound and queues event 4390925, which LevelModeController
 * handles by stopping the level-mode state.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

class ReturnMapClickListener implements OnClickListener{
	final MapPanel owner;

	ReturnMapClickListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(4390925);
		EventBus.getInstance().addEvent(event);
	}
}
