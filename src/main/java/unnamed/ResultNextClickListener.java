/*
 * Next handler: once per second on lastClickTime it refreshes the view, logs RESULT_CONTINUE,
 * marks the result inactive and stores the draw state with flag 1.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class ResultNextClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultNextClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		if (resultView.lastClickTime == 0L
				|| System.currentTimeMillis() - resultView.lastClickTime >= 1000L) {
			resultView.lastClickTime = System.currentTimeMillis();
			resultView.sendRefreshMessage();
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "RESULT_CONTINUE");
			GameController.getInstance().getGameView().resultActive = false;
			// Passes 1 as the last argument, where the exit, home and restart handlers pass 0.
			DrawBoxDataManager.getInstance().setDrawState(
					DrawBoxDataManager.getCurrentTier(),
					GameData.getInstance().getSelfPlayer().getExperience(), 1);
		}
	}
}
