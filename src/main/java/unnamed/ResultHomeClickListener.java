/*
 * Home handler: after the one-second lastHideTime check it refreshes the view, reports the bonus,
 * and stores the draw state for the current tier and player experience with flag 0.
 */
package unnamed;

import android.view.View;

class ResultHomeClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultHomeClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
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
