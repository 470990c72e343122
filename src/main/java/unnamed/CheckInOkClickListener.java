/*
 * Click handler that CheckInPanel.setup attaches to one of its buttons; it posts event 1114224 and
 * then 1114280 to the EventBus.
 */
package unnamed;

import android.view.View;

class CheckInOkClickListener implements View.OnClickListener {
	final CheckInPanel owner;

	CheckInOkClickListener(CheckInPanel checkinpanel) {
		owner = checkinpanel;
	}

	@Override
	public void onClick(View view) {

		GameEvent gameevent = new GameEvent(1114224);

		EventBus.getInstance().addEvent(gameevent);

		gameevent = new GameEvent(1114280);
		EventBus.getInstance().addEvent(gameevent);
	}
}
