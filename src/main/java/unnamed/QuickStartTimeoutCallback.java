/*
 * Timer tick that ends a quick-start wait. If a bundle is still pending without posFlag set, it
 * reports the start as failed. In every case it stops the timed callback, so it acts once.
 */
package unnamed;

import com.og.base.log.ValvaNix;

class QuickStartTimeoutCallback implements TickListener {
   final HallController activity;

   QuickStartTimeoutCallback(HallController controller) {
      this.activity = controller;
   }

   public void onTick(int tick) {
      ValvaNix.writeLog1("[startGameQuick]" + GameState2.quickBundle, false);
      if(GameState2.quickBundle != null && !GameState2.quickBundle.getBoolean("posFlag")) {
         this.activity.onGameStartFailed();
         ValvaNix.writeLog1("[startGameQuick].timeout" + GameState2.quickBundle.getInt("gametype"), false);
      }

      this.activity.stopTimedCallback();
   }
}
