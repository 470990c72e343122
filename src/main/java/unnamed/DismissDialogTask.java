/*
 * Runnable that tells the shared GameServerConn to dismiss, passing false.
 */
package unnamed;

class DismissDialogTask implements Runnable {
	final GameController scene;

	DismissDialogTask(GameController paramGameScene) {
		this.scene = paramGameScene;
	}

	public void run() {
		GameServerConn.getInstance().dismiss(false);
	}
};
