/*
 * Runnable that starts a quick game from GameState2.quickBundle, which must be non-null when it
 * runs. It closes whichever game-server, room and position sockets report connected, then connects
 * to the position server from the bundle and clears it. quickType 1 sends zeros for level, room
 * type and call type with mode 2. quickType 2 passes the bundle's level, room type and call type
 * with mode 1. Any other quickType connects nowhere and leaves the bundle set.
 */
package unnamed;

class QuickStartRunnable implements Runnable {
   final HallController activity;

   QuickStartRunnable(HallController controller) {
      this.activity = controller;
   }

   public void run() {
      if(GameServerConn.getInstance().isConnected()) {
         GameServerConn.getInstance().closeSocket();
      }

      if(HallRoomSocketConn.getInstance().isConnected()) {
         HallRoomSocketConn.getInstance().closeSocket();
      }

      if(HallPositionSocketConn.getInstance().isConnected()) {
         HallPositionSocketConn.getInstance().closeSocket();
      }

      // Second pass over the same three sockets; each is closed only if it still reports connected
      // after the first pass.
      if(GameServerConn.getInstance().isConnected()) {
         GameServerConn.getInstance().closeSocket();
      }

      if(HallRoomSocketConn.getInstance().isConnected()) {
         HallRoomSocketConn.getInstance().closeSocket();
      }

      if(HallPositionSocketConn.getInstance().isConnected()) {
         HallPositionSocketConn.getInstance().closeSocket();
      }

      if(GameState2.quickBundle.getInt("quickType") == 1) {
         HallPositionSocketConn.getInstance().connectToRoom(CommonRequestSender.positionIp, CommonRequestSender.positionPort, 0, 0, 2, GameState2.quickBundle.getInt("gametype"), 0, 1114128);
         GameState2.quickBundle = null;
      } else if(GameState2.quickBundle.getInt("quickType") == 2) {
         HallPositionSocketConn.getInstance().connectToRoom(CommonRequestSender.positionIp, CommonRequestSender.positionPort, GameState2.quickBundle.getInt("roomlevel"), GameState2.quickBundle.getInt("roomtype"), 1, GameState2.quickBundle.getInt("gametype"), GameState2.quickBundle.getInt("calltype"), 1114128);
         GameState2.quickBundle = null;
      }

   }
}
