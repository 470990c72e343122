/*
 * Runnable that asks the request sender for the reward list when it runs.
 */
package unnamed;

class DeferredRefreshTask implements Runnable {
   DeferredRefreshTask(RedPacketView owner) {
      this.owner = owner;
   }

   public void run() {
      CommonRequestSender.getInstance().sendRewardListReq();
   }

   final RedPacketView owner;
}
