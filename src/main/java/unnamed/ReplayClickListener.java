/*
 * Debounced click handler that refreshes the result view and calls onResultBonus at most once per
 * second.
 */
package unnamed;

import android.view.View;

class ReplayClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ReplayClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// lastShowTime is shared with other listeners, so an accepted tap here also blocks them
		// for a second.
		if (resultView.lastShowTime == 0L
				|| System.currentTimeMillis() - resultView.lastShowTime >= 1000L) {
			resultView.lastShowTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			GameController.getInstance().onResultBonus();
		}
	}
}
