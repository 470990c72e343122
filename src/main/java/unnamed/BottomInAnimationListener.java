/*
 * When the red packet view's entry animation ends, stops and clears the flipper and calls show on
 * the view; other animations, repeats and starts are ignored.
 */
package unnamed;

import android.view.animation.Animation;

class BottomInAnimationListener implements Animation.AnimationListener {
   BottomInAnimationListener(RedPacketView owner) {
      this.owner = owner;
   }

   public void onAnimationEnd(Animation animation) {
      if(animation == this.owner.enterAnimation) {
         this.owner.flipper.stopFlipping();
         this.owner.flipper.clearAnimation();
         RedPackManager.log("[onAnimationEnd].mBottomIn");
         this.owner.show();
      }

   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }

   final RedPacketView owner;
}
