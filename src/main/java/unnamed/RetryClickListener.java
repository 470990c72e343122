/*
 * Retry handler: at most once per second on lastShowTime it calls onResultBonus, without sending
 * the refresh message to the result view.
 */
package unnamed;

import android.view.View;

class RetryClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	RetryClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		if (resultView.lastShowTime == 0L
				|| System.currentTimeMillis() - resultView.lastShowTime >= 1000L) {
			resultView.lastShowTime = System.currentTimeMillis();
			GameController.getInstance().onResultBonus();
		}
	}
}
