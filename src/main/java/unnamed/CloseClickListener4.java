/*
 * Close-button handler for the reward panel: every click posts GameEvent 3735555 to the shared
 * EventBus singleton.
 */
package unnamed;

import android.view.View;

class CloseClickListener4 implements View.OnClickListener {
	   final RewardPanel theLayer;

	   CloseClickListener4(RewardPanel layer) {
	      this.theLayer = layer;
	   }

	   @Override
	   public void onClick(View v) {
	      GameEvent closeEvent = new GameEvent(3735555);
	      EventBus.getInstance().addEvent(closeEvent);
	   }
	}
