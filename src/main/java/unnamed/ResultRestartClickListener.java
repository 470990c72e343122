/*
 * Restart handler: logs each tap. If a second has passed on lastHideTime it refreshes the view,
 * logs RESULT_CONTINUE, reports the bonus and stores the draw state with flag 0.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ResultRestartClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultRestartClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		Logger.debug("GameResultView RESTART");
		if (resultView.lastHideTime == 0L
				|| System.currentTimeMillis() - resultView.lastHideTime >= 1000L) {
			resultView.lastHideTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "RESULT_CONTINUE");
			// The bonus call comes after the analytics event and before the draw state is written.
			GameController.getInstance().onResultBonus();
			DrawBoxDataManager.getInstance().setDrawState(
					DrawBoxDataManager.getCurrentTier(),
					GameData.getInstance().getSelfPlayer().getExperience(), 0);
		}
	}
}
