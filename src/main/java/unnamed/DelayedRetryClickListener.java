/*
 * Click handler gated by the shared lastShowTime stamp; an accepted click sends the refresh
 * message, then triggers onResultBonus.
 */
package unnamed;

import android.view.View;

class DelayedRetryClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	DelayedRetryClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// A tap 999 ms after the last accepted one fails this test; at 1000 ms it passes.
		if (resultView.lastShowTime == 0L
				|| System.currentTimeMillis() - resultView.lastShowTime >= 1000L) {
			resultView.lastShowTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			GameController.getInstance().onResultBonus();
		}
	}
}
