/*
 * Sets tickState to 0, drops any old timer and starts a new one of countDownSeconds with
 * one-second ticks (30 seconds gives 30000 ms), then logs the start through the request sender.
 */
package unnamed;

class StartCountDownTask implements Runnable {
   StartCountDownTask(RedPacketManager2 manager) {
      this.manager = manager;
   }

   public void run() {
      this.manager.tickState = 0;
      this.manager.cancelCountDown();
      this.manager.countDownTimer = new RedPacketCountDownTimer(this.manager, (long)(this.manager.countDownSeconds * 1000), 1000L);
      this.manager.countDownTimer.start();
      CommonRequestSender.getInstance().logRedPacket("开启" + this.manager.countDownSeconds + "秒倒计时");
   }

   final RedPacketManager2 manager;
}
