/*
 * Runnable that logs GameState2.serverAddress and GameState2.retryCount, then asks the shared
 * GameServerConn to connect. retryCount is passed in the second argument, the slot the log line
 * labels as the port, along with a fixed numeric code.
 */
package unnamed;

import com.og.base.log.ValvaNix;

class ConnectGameServerTask implements Runnable {
	final GameController scene;

	ConnectGameServerTask(GameController paramGameScene) {
		this.scene = paramGameScene;
	}

	public void run() {
		ValvaNix.writeLog1(
				"game连接" + GameState2.serverAddress + ":"
						+ GameState2.retryCount, false);
		Logger.log("HallData.mGameIP = " + GameState2.serverAddress
				+ " HallData.mGamePort=" + GameState2.retryCount);
		
		GameServerConn.getInstance().connect
				(GameState2.serverAddress,
						GameState2.retryCount,
						16711688);
		
	}
}
