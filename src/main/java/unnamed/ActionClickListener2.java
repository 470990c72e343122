/*
 * Forwards every click on its view to the panel's onTaskInfoClick, whatever view was clicked.
 */
package unnamed;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
	final ChatInfoView panel;

	ActionClickListener2(ChatInfoView panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.onTaskInfoClick();
	}
}
