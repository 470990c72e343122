/*
 * Click handler for the raised fly panel: plays the button sound and queues event 4390928, which
 * LevelModeController turns into the animated hide.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

class HideMapClickListener implements OnClickListener{
	final MapPanel owner;

	HideMapClickListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(4390928);
		EventBus.getInstance().addEvent(event);
	}
}
