/*
 * Exit handler: logs every tap. After a second on lastHideTime it refreshes the view, reports the
 * bonus and records the draw state with flag 0.
 */
package unnamed;

import android.view.View;

class ResultExitClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultExitClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// The log runs before the debounce test, so ignored taps still appear.
		Logger.debug("GameResultView exit");
		if (resultView.lastHideTime == 0L
				|| System.currentTimeMillis() - resultView.lastHideTime >= 1000L) {
			resultView.lastHideTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			GameController.getInstance().onResultBonus();
			DrawBoxDataManager.getInstance().setDrawState(
					DrawBoxDataManager.getCurrentTier(),
					GameData.getInstance().getSelfPlayer().getExperience(), 0);
		}
	}
}
