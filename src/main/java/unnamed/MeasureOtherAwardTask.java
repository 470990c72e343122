/*
 * Sets the red packet view's lastIndex to a quarter of its bottom layout's height, reaching the
 * view through the chain of owner links, then logs the value.
 */
package unnamed;

class MeasureOtherAwardTask implements Runnable {
   MeasureOtherAwardTask(OpenListRunnable owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.owner.owner.owner.lastIndex = this.owner.owner.owner.owner.bottomLayout.getHeight() / 4;
      RedPackManager.log("mOtherAwardOneH=" + this.owner.owner.owner.owner.lastIndex);
   }

   final OpenListRunnable owner;
}
