/*
 * At most once per second, this click resets UserData.pendingCount, marks the game view's result
 * inactive and opens a message box built from string resources.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class ConfirmDialogClickListener implements android.view.View.OnClickListener {
	
	final GameResultView resultView;
	
	ConfirmDialogClickListener(GameResultView gameresultview) {
		resultView = gameresultview;
	}

	@Override
	public void onClick(View view) {
		// Zero means no earlier click. lastClickTime is shared with other result buttons, so an
		// accepted tap here blocks them for a second too.
		if (resultView.lastClickTime == 0L
				|| System.currentTimeMillis() - resultView.lastClickTime >= 1000L) {
			resultView.lastClickTime = System.currentTimeMillis();
			UserData.pendingCount = 0;
			GameController.getInstance().getGameView().resultActive = false;
			OGMSGBox.getInstance().showMsg(
					OGWorld.instance.getString(2131099882),
					OGWorld.instance.getString(2131099829), 400, 240,
					OGWorld.instance.getString(2131099736), 16711750, 1,
					"none", -1, 1, "取消", -1, 2, true, -1, null);
		}
	}
}
