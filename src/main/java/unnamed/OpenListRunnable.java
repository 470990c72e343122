/*
 * Runs on the UI thread after the scale-down ends. While the manager is requesting, it sets the
 * view to stage 2 with true. Otherwise it sets stage 1 with false, and schedules
 * MeasureOtherAwardTask 100 ms later if lastIndex is still 0.
 */
package unnamed;

class OpenListRunnable implements Runnable {
   OpenListRunnable(ScaleEndCallback owner) {
      this.owner = owner;
   }

   public void run() {
      if(RedPackManager.getInstance().isRequesting) {
         this.owner.owner.owner.setStage(2, true);
         RedPackManager.log("open to list");
      } else {
         this.owner.owner.owner.setStage(1, false);
         if(this.owner.owner.owner.lastIndex == 0) {
            this.owner.owner.owner.bottomLayout.postDelayed(new MeasureOtherAwardTask(this), 100L);
         }

         RedPackManager.log("open to grabing" + this.owner.owner.owner.lastIndex);
      }

   }

   final ScaleEndCallback owner;
}
