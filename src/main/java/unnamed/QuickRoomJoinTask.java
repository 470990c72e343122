/*
 * Runnable that carries one quick room request's level, room type, game type, call type and flag.
 * When run, it asks the position connection to reach a room with retry, passing the configured
 * position address, a fixed mode of 1 and a fixed request code.
 */
package unnamed;

class QuickRoomJoinTask implements Runnable {
   final HallController activity;
   final int roomLevel;
   final int roomType;
   final int gameType;
   final int callType;
   final int quickFlag;

   QuickRoomJoinTask(HallController controller, int roomLevel, int roomType, int gameType, int callType, int quickFlag) {
      this.activity = controller;
      this.roomLevel = roomLevel;
      this.roomType = roomType;
      this.gameType = gameType;
      this.callType = callType;
      this.quickFlag = quickFlag;
   }

   public void run() {
      HallPositionSocketConn.getInstance().connectToRoomWithRetry(CommonRequestSender.positionIp, CommonRequestSender.positionPort, this.roomLevel, this.roomType, 1, this.gameType, this.callType, 1114128, this.quickFlag);
   }
}
