/*
 * Releases the red packet manager when it runs, after the exit animation has ended.
 */
package unnamed;

class ResetAfterOutTask implements Runnable {
   ResetAfterOutTask(BottomOutAnimationListener owner) {
      this.owner = owner;
   }

   public void run() {
      RedPackManager.getInstance().release();
   }

   final BottomOutAnimationListener owner;
}
