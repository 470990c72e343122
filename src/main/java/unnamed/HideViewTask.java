/*
 * On the UI thread, it sets the wrapped view to GONE and plays the gold sound.
 */
package unnamed;

class HideViewTask implements Runnable {
   final HideViewCallback wrapper;

   HideViewTask(HideViewCallback wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void run() {
      this.wrapper.view.setVisibility(8);
      SoundManager.playGoldSound();
   }
}
