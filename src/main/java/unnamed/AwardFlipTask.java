/*
 * Adds the next generated nickname award as a row in the red packet view's list. It runs only when
 * no load is in progress or the scroll offset currentPage has reached lastIndex. The view's
 * maxPages counts filled rows and is also the index of the next free row. Resetting currentPage to
 * zero lets ScrollStepTask scroll the new row in.
 */
package unnamed;

class AwardFlipTask implements Runnable {
   AwardFlipTask(RedPacketView owner) {
      this.owner = owner;
   }

   public void run() {
      if(!this.owner.loading || this.owner.currentPage >= this.owner.lastIndex) {
         this.owner.loading = true;
         RedPacketRecord awardInfo = RedPackManager.getInstance().genNickAward();
         if(awardInfo != null) {
            RedPackManager.log("mOtherAwardUpStep=" + this.owner.currentPage + " oneH=" + this.owner.lastIndex + " mOtherAwardUpIndex=" + this.owner.maxPages);
            // When all rows are filled, shift every row up by one and reuse the last row
            if(this.owner.maxPages >= 4) {
               for(int row = 0; row < this.owner.slotNames.length - 1; ++row) {
                  this.owner.slotNames[row].setText(this.owner.slotNames[row + 1].getText());
                  this.owner.slotAmounts[row].setText(this.owner.slotAmounts[row + 1].getText());
               }

               // After the shift, the new award is written to row 3, and the increment below
               // brings the count back to 4.
               this.owner.maxPages = 3;
               this.owner.scrollView.scrollTo(0, 0);
            }

            this.owner.slotNames[this.owner.maxPages].setText(awardInfo.text);
            this.owner.slotAmounts[this.owner.maxPages].setText("抢到" + awardInfo.reward.value + awardInfo.reward.name);
            ++this.owner.maxPages;
         } else {
            RedPackManager.log("genOtherGetAward == null ");
         }

         this.owner.currentPage = 0;
      }

   }

   final RedPacketView owner;
}
