/*
 * When an AnimateView action finishes, it posts a HideViewTask through OGWorld's runOnUiThread, so
 * the view is hidden on the UI thread.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class HideViewCallback implements ActionCallback {
   final BattleBoard owner;
   final AnimateView view;

   HideViewCallback(BattleBoard owner, AnimateView view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public void finish(int actionId) {
      OGWorld.instance.runOnUiThread(new HideViewTask(this));
   }
}
