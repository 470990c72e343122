/*
 * Click handler that forwards every click on its view to the owning AnnounceView's
 * handleButtonEvent.
 */
package unnamed;

import android.view.View;

class ActionClickListener3 implements View.OnClickListener {

	final AnnounceView owner;

	ActionClickListener3(AnnounceView announceview) {
		owner = announceview;
	}

	@Override
	public void onClick(View view) {
		owner.handleButtonEvent();
	}
}
