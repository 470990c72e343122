/*
 * On a touch down while the panel's confuse icon is visible, it posts setSideButtons(true, true,
 * false) and consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class PanelTouchDismissListener implements View.OnTouchListener {
	final ChatInfoView panel;

	PanelTouchDismissListener(ChatInfoView panel) {
		this.panel = panel;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean result = true;
		// Action 0 is MotionEvent.ACTION_DOWN; returning false lets the view handle other touches
		// itself.
		if (event.getAction() == 0 && panel.isConfuseIconVisible()) {
			ChatInfoController.getInstance().setSideButtons(true, true, false);
		} else {
			result = false;
		}
		return result;
	}
}
