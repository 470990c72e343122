/*
 * Menu click handler, debounced on lastShowTime, that sends the refresh message and calls
 * onResultBonus.
 */
package unnamed;

import android.view.View;

class ResultMenuClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultMenuClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// Example: after a tap accepted at 2000 ms, taps before 3000 ms do nothing.
		if (resultView.lastShowTime == 0L
				|| System.currentTimeMillis() - resultView.lastShowTime >= 1000L) {
			resultView.lastShowTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			GameController.getInstance().onResultBonus();
		}
	}
}
