/*
 * Measures the window-space centre of a coin image and stores it through setCoinDstXY as the coin
 * target for the current state.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.ImageView;

import com.og.base.log.ValvaNix;

class CoinPositionUpdater implements Runnable {
   CoinPositionUpdater(RedPackManager controller, ImageView coinView) {
      this.controller = controller;
      this.coinView = coinView;
   }

   public void run() {
      int[] location = new int[2];
      Rect visibleRect = new Rect();
      this.coinView.getLocationInWindow(location);
      this.coinView.getLocalVisibleRect(visibleRect);
      // The centre is the window position plus half the visible rect. For example, location (100,
      // 40) with a visible right of 60 and bottom of 60 gives (130, 70).
      int centerX = location[0] + visibleRect.right / 2;
      int centerY = location[1] + visibleRect.bottom / 2;
      // A (0,0) centre is only logged to both logs and never stored, which matches CoinFlyTask
      // treating (0,0) as unset.
      if(centerX != 0 || centerY != 0) {
         RedPackManager.getInstance().setCoinDstXY(StateMachine.getCurrentState(), centerX, centerY);
      } else {
         RedPackManager.log("setCoinXY mCoinControllerID=" + StateMachine.getCurrentState() + " x=0 y=0");
         ValvaNix.writeLog1("setCoinXY mCoinControllerID=" + StateMachine.getCurrentState() + " x=0 y=0", false);
      }

   }

   final RedPackManager controller;
   final ImageView coinView;
}
