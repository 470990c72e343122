/*
 * Runnable that cancels a quick start: it closes the position and room sockets, then switches off
 * game-server connecting.
 */
package unnamed;

class CancelQuickStartTask implements Runnable {
   final HallController activity;

   CancelQuickStartTask(HallController controller) {
      this.activity = controller;
   }

   public void run() {
      HallPositionSocketConn.getInstance().closeSocket();
      HallRoomSocketConn.getInstance().closeSocket();
      GameServerConn.getInstance().setConnectEnabled(false);
   }
}
