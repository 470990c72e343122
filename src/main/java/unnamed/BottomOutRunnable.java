/*
 * Deferred teardown posted after the out animation: it tells the game view the result has closed,
 * then removes the game_result_layout child.
 */
package unnamed;

import com.elteria.main.R;

class BottomOutRunnable implements Runnable {

	final BottomOutAnimationListener2 listener;
	
	BottomOutRunnable(BottomOutAnimationListener2 bottomoutanimationlistener) {
		listener = bottomoutanimationlistener;
	}

	@Override
	public void run() {
		GameController.getInstance().getGameView().onResultClosed();
		GameUtils.removeChildInD(R.id.game_result_layout);
		Logger.debug("[onAnimationEnd].mBottomOut2");
	}
}
