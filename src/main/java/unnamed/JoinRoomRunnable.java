/*
 * Runnable that opens the room socket with the stored user tag, the stored game type and a fixed
 * request code.
 */
package unnamed;

class JoinRoomRunnable implements Runnable {
   final HallController activity;

   JoinRoomRunnable(HallController controller) {
      this.activity = controller;
   }

   public void run() {
      HallRoomSocketConn.getInstance().connect(GameState2.userTag, GameState2.gameTypeId, 1114124);
   }
}
