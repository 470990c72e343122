/*
 * Click handler for the normal tab: plays the button sound, then asks its TaskPanel to show that
 * tab.
 */
package unnamed;

import android.view.View;

class NormalTabClickListener implements View.OnClickListener {
	NormalTabClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		taskPanel.showNormalTab();
	}

	final TaskPanel taskPanel;
}
