/*
 * Start-game handler: once per second on lastClickTime it clears UserData.pendingCount and asks
 * the controller for result action 3.
 */
package unnamed;

import android.view.View;

class StartGameClickListener implements View.OnClickListener {

	final GameResultView resultView;
	
	StartGameClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		if (resultView.lastClickTime == 0L
				|| System.currentTimeMillis() - resultView.lastClickTime >= 1000L) {
			resultView.lastClickTime = System.currentTimeMillis();
			UserData.pendingCount = 0;
			GameController.getInstance().onResultAction(3);
		}
	}
}
