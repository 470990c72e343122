/*
 * Consumes every touch event it receives by returning true, so the event goes no further.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
   ConsumeTouchListener(RedPacketView owner) {
      this.owner = owner;
   }

   public boolean onTouch(View view, MotionEvent event) {
      return true;
   }

   final RedPacketView owner;
}
