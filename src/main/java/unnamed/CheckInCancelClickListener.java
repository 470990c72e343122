/*
 * Click handler that CheckInPanel.setup attaches to one of its buttons; it posts event 1114280 and
 * then 1114159 to the shared EventBus, in that order.
 */
package unnamed;

import android.view.View;

class CheckInCancelClickListener implements View.OnClickListener {

	final CheckInPanel owner;

	CheckInCancelClickListener(CheckInPanel checkinpanel) {
		owner = checkinpanel;

	}

	@Override
	public void onClick(View view) {

		GameEvent gameevent = new GameEvent(1114280);
		EventBus.getInstance().addEvent(gameevent);
		gameevent = new GameEvent(1114159);
		EventBus.getInstance().addEvent(gameevent);
	}
}
