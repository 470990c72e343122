/*
 * Debounced click handler that refreshes the result view and reports the result bonus to the game
 * controller.
 */
package unnamed;

import android.view.View;

class ContinueClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ContinueClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// Example: with the last accepted tap at 5000 ms, a tap at 5600 is ignored and one at 6000
		// passes.
		if (resultView.lastHideTime == 0L
				|| System.currentTimeMillis() - resultView.lastHideTime >= 1000L) {
			resultView.lastHideTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			GameController.getInstance().onResultBonus();
		}
	}
}
