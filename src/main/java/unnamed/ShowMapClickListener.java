/*
 * Click handler for the drag area: plays the button sound and queues event 4390927, which
 * LevelModeController turns into MapPanel.showWithAnimation.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

class ShowMapClickListener implements OnClickListener{
	final MapPanel owner;

	ShowMapClickListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		GameEvent event = new GameEvent(4390927);
		EventBus.getInstance().addEvent(event);
	}
}
