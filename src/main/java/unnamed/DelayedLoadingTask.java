/*
 * Runnable that leaves the current room connection and re-enters a game room. It closes the room
 * socket, waits one second, returns the game to the room, and shows a loading dialog only if none
 * is already up. It then starts a room from the stored default level, current level id and start
 * mode.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoading;

class DelayedLoadingTask implements Runnable {
   final HallController activity;

   DelayedLoadingTask(HallController controller) {
      this.activity = controller;
   }

   public void run() {
      HallRoomSocketConn.getInstance().closeSocket();

      try {
         Thread.sleep(1000L);
      } catch (Exception e) {
         e.printStackTrace();
      }

      GameController.getInstance().backToRoom(false);
      if(!OGLoading.getInstance().hasLoadingShow()) {
         OGLoading.getInstance().showLoading(OGWorld.instance.getString(2131099747), 20000, 1114128, true, GameData.defaultTimeout);
      }

      this.activity.startGameRoom(GameState2.defaultRoomLevel, LevelStore.getCurrentLevelId(), LevelStore.getStartMode());
   }
}
