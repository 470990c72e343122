/*
 * When the scale action finishes, hands OpenListRunnable to runOnUiThread, which runs it at once
 * if already on the UI thread.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;

class ScaleEndCallback implements ActionCallback {
   ScaleEndCallback(ScaleStepCallback owner) {
      this.owner = owner;
   }

   public void finish(int id) {
      OGWorld.instance.runOnUiThread(new OpenListRunnable(this));
   }

   final ScaleStepCallback owner;
}
