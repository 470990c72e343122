/*
 * When the red packet view's exit animation ends, stops and clears the flipper and posts
 * ResetAfterOutTask. The post defers the manager release until after this end callback has
 * returned.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

class BottomOutAnimationListener implements Animation.AnimationListener {
   BottomOutAnimationListener(RedPacketView owner) {
      this.owner = owner;
   }

   public void onAnimationEnd(Animation animation) {
      if(animation == this.owner.exitAnimation) {
         this.owner.flipper.stopFlipping();
         this.owner.flipper.clearAnimation();
         (new Handler()).post(new ResetAfterOutTask(this));
         RedPackManager.log("[onAnimationEnd].mBottomOut");
      }

   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }

   final RedPacketView owner;
}
