/*
 * Confirm-button handler for the reward panel: every click posts GameEvent 3735560 to the shared
 * EventBus, and the stored panel is never read.
 */
package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	    final RewardPanel theLayer;

	    ConfirmClickListener(RewardPanel layer) {
	       this.theLayer = layer;
	    }

	    @Override
	    public void onClick(View v) {
	       GameEvent confirmEvent = new GameEvent(3735560);
	       EventBus.getInstance().addEvent(confirmEvent);
	    }
	 }
