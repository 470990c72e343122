/*
 * Click handler for the flower button; plays the button sound and opens the gift window for
 * "bean_rank".
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

class RankClickListener implements OnClickListener {
	final MapPanel owner;

	RankClickListener(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		NewHallView.openGiftWindow("bean_rank");
	}
}
