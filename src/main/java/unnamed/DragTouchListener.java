/*
 * Lets the floating red packet be dragged around the screen, and opens the red packet view when a
 * press ends near where it began. A press records the layout's position and sets touchState to 1.
 * Moves re-centre the layout under the finger, clamped to the screen. A release compares the
 * position with the press and clears touchState.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class DragTouchListener implements View.OnTouchListener {
   DragTouchListener(FloatingRedPacketView owner) {
      this.owner = owner;
   }

   public boolean onTouch(View view, MotionEvent event) {
      RelativeLayout layout = (RelativeLayout)view;
      // Masking with 255 keeps only the action code: 0 is down, 1 is up, 2 is move.
      switch(event.getAction() & 255) {
      case 0:
         this.owner.downLeft = layout.getLeft();
         this.owner.downTop = layout.getTop();
         this.owner.touchState = 1;
         break;
      case 1:
         // Treat a release close to the press position as a tap
         if(Math.abs(this.owner.downLeft - layout.getLeft()) <= layout.getMeasuredWidth() && Math.abs(this.owner.downTop - layout.getTop()) <= layout.getMeasuredHeight()) {
            // Moving up to one full width and height still counts as a tap. For example, a 100 px
            // wide view moved 80 px opens the red packet view.
            float[] center = this.owner.getCenter();
            RedPackManager.getInstance().showRedPacket(center[0], center[1]);
         }

         this.owner.touchState = 0;
         break;
      case 2:
         if(this.owner.touchState == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.owner.container.getLayoutParams();
            // The margins put the layout's centre under the raw finger position. For example, a
            // 100-wide view at rawX 300 gets leftMargin 250.
            layoutParams.leftMargin = (int)event.getRawX() - layout.getMeasuredWidth() / 2;
            layoutParams.topMargin = (int)event.getRawY() - layout.getMeasuredHeight() / 2;
            // Clamp to the screen edges. For example, on a 1080-wide screen a 100-wide view that
            // would reach past the right edge gets leftMargin 980.
            if(layoutParams.leftMargin < 0) {
               layoutParams.leftMargin = 0;
            } else if(layoutParams.leftMargin + layout.getMeasuredWidth() > OGWorld.screenWidth) {
               layoutParams.leftMargin = OGWorld.screenWidth - layout.getMeasuredWidth();
            }

            if(layoutParams.topMargin < 0) {
               layoutParams.topMargin = 0;
            } else if(layoutParams.topMargin + layout.getMeasuredHeight() > OGWorld.screenHeight) {
               layoutParams.topMargin = OGWorld.screenHeight - layout.getMeasuredHeight();
            }

            layout.setLayoutParams(layoutParams);
         }
      }

      // Returning true for the down event keeps the later move and up events of the gesture coming
      // to this listener.
      return true;
   }

   final FloatingRedPacketView owner;
}
