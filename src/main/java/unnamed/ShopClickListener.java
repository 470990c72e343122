/*
 * Click handler for the header's shop area: plays the button sound and opens NewHallView's
 * recharge page.
 */
package unnamed;

import android.view.View;

class ShopClickListener implements View.OnClickListener {
	ShopClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		NewHallView.openRechargePage();
	}

	final TaskPanel taskPanel;
}
