/*
 * Progress-dialog timeout callback: it hides the timed loading indicator and posts a GameEvent
 * with a fixed code to the shared EventBus.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ProgressTimeOutHandler implements OGIProgressDlgTimeOutListener {
	final GameController scene;

	ProgressTimeOutHandler(GameController paramGameScene) {
		this.scene = paramGameScene;
	}

	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		EventBus.getInstance().addEvent(
				new GameEvent(16711729));
	}
}
