/*
 * Countdown for RedPacketManager2. Each tick logs tickState and the whole seconds left. On finish
 * it cancels the manager's timer and, only when tickState is 0, requests a red packet.
 */
package unnamed;

import android.os.CountDownTimer;

class RedPacketCountDownTimer extends CountDownTimer {
   public RedPacketCountDownTimer(RedPacketManager2 manager, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.manager = manager;
   }

   public void onFinish() {
      this.manager.cancelCountDown();
      if(this.manager.tickState == 0) {
         CommonRequestSender.getInstance().requestRedPacket();
      } else if(this.manager.tickState == 1) {
         ;
      }

   }

   public void onTick(long millisUntilFinished) {
      // Integer division floors, so 2999 ms left logs 2.
      int secondsLeft = (int)(millisUntilFinished / 1000L);
      Logger.log("[RedPacket]:" + this.manager.tickState + "|" + secondsLeft);
      if(this.manager.tickState == 0) {
         ;
      }

   }

   final RedPacketManager2 manager;
}
