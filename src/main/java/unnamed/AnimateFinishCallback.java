/*
 * When an AnimateView action finishes, it passes an AnimateHideTask to OGWorld's runOnUiThread, so
 * the view is hidden and the follow-up work runs on the UI thread.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimateFinishCallback implements ActionCallback {
   final BattleBoard owner;
   final AnimateView view;

   AnimateFinishCallback(BattleBoard owner, AnimateView view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public void finish(int actionId) {
      OGWorld.instance.runOnUiThread(new AnimateHideTask(this));
   }
}
