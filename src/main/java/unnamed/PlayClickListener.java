/*
 * Click handler for the map's store button; plays the button sound and opens the recharge page.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

class PlayClickListener implements OnClickListener {
	final MapPanel owner;
	PlayClickListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		NewHallView.openRechargePage();
	}
}
