/*
 * Click handler that allows at most one DrawBox setStyle(0) per second, using the owner's
 * lastClickTime as shared state.
 */
package unnamed;

import android.view.View;

class DebouncedClickListener implements View.OnClickListener {
	final ChatInfoView owner;

	DebouncedClickListener(ChatInfoView chatInfoView) {
		owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		// A value of zero means no click has happened yet. A click 900 ms after the last one is
		// dropped.
		if ((this.owner.lastClickTime == 0L)
				|| (System.currentTimeMillis() - this.owner.lastClickTime >= 1000L)) {
			this.owner.lastClickTime = System.currentTimeMillis();
			DrawBox.getInstance().setStyle(0);
		}
	}
}
