/*
 * Runs on the UI thread after an action ends: it sets the wrapped view to GONE, plays the gold
 * sound, then sends a message with what = 80 to OGWorld's loadHandler.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

class AnimateHideTask implements Runnable {
   final AnimateFinishCallback wrapper;

   AnimateHideTask(AnimateFinishCallback wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void run() {
      this.wrapper.view.setVisibility(8);
      SoundManager.playGoldSound();
      Message message = new Message();
      message.what = 80;
      OGWorld.instance.loadHandler.sendMessage(message);
   }
}
