/*
 * Progress-dialog timeout callback: it hides the timed loading indicator, then restarts the game
 * with restartGame(0) unless a restart is already running.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ConnectTimeOutListener implements OGIProgressDlgTimeOutListener 
{
	public void onTimeOut() 
	{
		GameUtils.hideTimeLoading();
		// Guard against a second restart when the timeout fires while restarting is still set.
		if (!scene.restarting) 
		{
			scene.restartGame(0);
		}
	}
	final GameController scene;
	ConnectTimeOutListener(GameController paramGameScene) {
		this.scene = paramGameScene;
	}
}
