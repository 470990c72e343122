/*
 * Click handler for the check-in panel's image button; it only posts event 1114280 to the
 * EventBus.
 */
package unnamed;

import android.view.View;

class CheckInInfoClickListener implements View.OnClickListener {

	final CheckInPanel owner;

	CheckInInfoClickListener(CheckInPanel checkinpanel) {
		owner = checkinpanel;
	}

	@Override
	public void onClick(View view) {

		GameEvent gameevent = new GameEvent(1114280);

		EventBus.getInstance().addEvent(gameevent);
	}
}
