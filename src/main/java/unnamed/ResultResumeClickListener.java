/*
 * Resume handler debounced on lastHideTime: an accepted tap refreshes the view, logs
 * RESULT_CONTINUE and reports the result bonus, leaving the draw state untouched.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ResultResumeClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultResumeClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		if (resultView.lastHideTime == 0L
				|| System.currentTimeMillis() - resultView.lastHideTime >= 1000L) {
			// With lastHideTime at 10000 ms, taps up to 10999 ms are dropped.
			resultView.lastHideTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "RESULT_CONTINUE");
			GameController.getInstance().onResultBonus();
		}
	}
}
