/*
 * Play-again handler: debounced on lastClickTime, it marks the result inactive before sending the
 * refresh message, then stores the draw state with flag 1.
 */
package unnamed;

import android.view.View;

class ResultPlayAgainClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultPlayAgainClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// lastClickTime is shared with handlers such as next and start, so these block one another
		// for a second.
		if (resultView.lastClickTime == 0L
				|| System.currentTimeMillis() - resultView.lastClickTime >= 1000L) {
			resultView.lastClickTime = System.currentTimeMillis();
			GameController.getInstance().getGameView().resultActive = false;
			resultView.sendRefreshMessage();
			DrawBoxDataManager.getInstance().setDrawState(
					DrawBoxDataManager.getCurrentTier(),
					GameData.getInstance().getSelfPlayer().getExperience(), 1);
		}
	}
}
