/*
 * Click handler that plays the button sound and opens NewHallView's gift window with the key
 * "bean_task".
 */
package unnamed;

import android.view.View;

class BeanTaskClickListener implements View.OnClickListener {
	BeanTaskClickListener(final TaskPanel taskPanel) {
		this.taskPanel = taskPanel;
	}

	@Override
	public void onClick(final View v) {
		SoundManager.playButtonSound();
		NewHallView.openGiftWindow("bean_task");
	}

	final TaskPanel taskPanel;
}
