/*
 * When its action finishes, shrinks slots 2, 3 and 5 from 1.0 to 0.8 with appendAnimateNotStay.
 * Only slot 2's action carries ScaleEndCallback, so the open step is triggered once, not three
 * times.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.ActionScale;

class ScaleStepCallback implements ActionCallback {
   ScaleStepCallback(RedPacketView owner) {
      this.owner = owner;
   }

   public void finish(int id) {
      ActionScale scale = new ActionScale(2, 1.0F, 0.8F, 0, 100, 2, -1);
      scale.setRunCallback(new ScaleEndCallback(this));
      this.owner.animateView.appendAnimateNotStay(2, scale);
      this.owner.animateView.appendAnimateNotStay(3, new ActionScale(3, 1.0F, 0.8F, 0, 100, 2, -1));
      this.owner.animateView.appendAnimateNotStay(5, new ActionScale(5, 1.0F, 0.8F, 0, 100, 2, -1));
   }

   final RedPacketView owner;
}
