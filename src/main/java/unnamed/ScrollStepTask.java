/*
 * Scrolls the award list by a fifth of lastIndex on each run until currentPage reaches lastIndex,
 * measuring lastIndex first if it is still 0.
 */
package unnamed;

class ScrollStepTask implements Runnable {
   ScrollStepTask(RedPacketView owner) {
      this.owner = owner;
   }

   public void run() {
      if(this.owner.lastIndex == 0) {
         this.owner.lastIndex = this.owner.bottomLayout.getHeight() / 4;
      }

      if(this.owner.currentPage < this.owner.lastIndex) {
         // For example, with lastIndex 102 the steps are 20; offsets 20 to 100 scroll, but 120
         // passes lastIndex and does not.
         this.owner.currentPage = this.owner.currentPage + this.owner.lastIndex / 5;
         if(this.owner.currentPage <= this.owner.lastIndex) {
            this.owner.scrollView.scrollBy(0, this.owner.lastIndex / 5);
         }
      }

   }

   final RedPacketView owner;
}
