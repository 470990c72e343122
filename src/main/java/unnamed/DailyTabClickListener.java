/*
 * Click handler for the daily tab: plays the button sound, then asks its TaskPanel to show that
 * tab.
 */
package unnamed;

import android.view.View;

class DailyTabClickListener implements View.OnClickListener {
	DailyTabClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		taskPanel.showDailyTab();
	}

	final TaskPanel taskPanel;
}
