/*
 * Click handler for the advanced tab: plays the button sound, then asks its TaskPanel to show that
 * tab.
 */
package unnamed;

import android.view.View;

class AdvancedTabClickListener implements View.OnClickListener {
	AdvancedTabClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		taskPanel.showAdvancedTab();
	}

	final TaskPanel taskPanel;
}
