/*
 * Writes the manager's grabUserCount into the view's header text as a whole number when that text
 * view exists.
 */
package unnamed;

class UpdateCoinTextTask implements Runnable {
   UpdateCoinTextTask(RedPacketView owner) {
      this.owner = owner;
   }

   public void run() {
      if(this.owner.headerText != null) {
         this.owner.headerText.setText(String.valueOf((long)RedPackManager.getInstance().grabUserCount));
      }

   }

   final RedPacketView owner;
}
