/*
 * Copies the counts of the first two awards in the manager's awardList into the view's two amount
 * texts, skipping null awards and missing views.
 */
package unnamed;

class UpdateRewardTextTask implements Runnable {
   UpdateRewardTextTask(RedPacketView owner) {
      this.owner = owner;
   }

   public void run() {
      // An empty list leaves both texts unchanged, and entries after index 1 are read but not
      // shown.
      for(int index = 0; index < RedPackManager.getInstance().awardList.size(); ++index) {
         RedPacketAward award = (RedPacketAward)RedPackManager.getInstance().awardList.get(index);
         if(index == 0 && award != null) {
            long firstValue = award.count;
            if(this.owner.firstAwardAmount != null) {
               this.owner.firstAwardAmount.setText(String.valueOf(firstValue));
            }
         } else if(index == 1 && award != null) {
            long secondValue = award.count;
            if(this.owner.secondAwardAmount != null) {
               this.owner.secondAwardAmount.setText(String.valueOf(secondValue));
            }
         }
      }

   }

   final RedPacketView owner;
}
