/*
 * Reload handler: logs each tap. Once per second on lastHideTime it reports the result bonus and
 * stores the draw state with flag 0, sending no refresh message.
 */
package unnamed;

import android.view.View;

class ResultReloadClickListener implements android.view.View.OnClickListener {

	final GameResultView resultView;
	
	ResultReloadClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		Logger.debug("GameResultView restart");
		if (resultView.lastHideTime == 0L
				|| System.currentTimeMillis() - resultView.lastHideTime >= 1000L) {
			resultView.lastHideTime = System.currentTimeMillis();
			GameController.getInstance().onResultBonus();
			DrawBoxDataManager.getInstance().setDrawState(
					DrawBoxDataManager.getCurrentTier(),
					GameData.getInstance().getSelfPlayer().getExperience(), 0);
		}
	}
}
