/*
 * Debounced on lastShowTime: a click refreshes the result view and calls onResultBonus, and
 * repeats within one second are ignored.
 */
package unnamed;

import android.view.View;

class DelayedReplayClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	DelayedReplayClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// Zero marks no earlier click, so the first tap always passes.
		if (resultView.lastShowTime == 0L
				|| System.currentTimeMillis() - resultView.lastShowTime >= 1000L) {
			resultView.lastShowTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			GameController.getInstance().onResultBonus();
		}
	}
}
