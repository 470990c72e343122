/*
 * Start handler: once per second on lastClickTime it marks the result inactive and stores the draw
 * state with flag 1, sending no refresh message and making no bonus call.
 */
package unnamed;

import android.view.View;

class ResultStartClickListener implements android.view.View.OnClickListener {
	
	final GameResultView resultView;
	
	ResultStartClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		if (resultView.lastClickTime == 0L
				|| System.currentTimeMillis() - resultView.lastClickTime >= 1000L) {
			resultView.lastClickTime = System.currentTimeMillis();
			GameController.getInstance().getGameView().resultActive = false;
			DrawBoxDataManager.getInstance().setDrawState(
					DrawBoxDataManager.getCurrentTier(),
					GameData.getInstance().getSelfPlayer().getExperience(), 1);
		}
	}
}
