/*
 * Keeps the floating badge bobbing: when fly-out ends it starts fly-in on the icon, and when
 * fly-in ends it starts fly-out again. If iconView is null, the chain stops.
 */
package unnamed;

import android.view.animation.Animation;

class SwingAnimationListener implements Animation.AnimationListener {
   SwingAnimationListener(FloatingRedPacketView owner) {
      this.owner = owner;
   }

   public void onAnimationEnd(Animation animation) {
      if(this.owner.iconView != null) {
         if(animation == this.owner.flyOutSet) {
            if(this.owner.iconView != null) {
               this.owner.iconView.startAnimation(this.owner.flyInSet);
            }
         } else if(animation == this.owner.flyInSet && this.owner.iconView != null) {
            this.owner.iconView.startAnimation(this.owner.flyOutSet);
         }
      }

   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }

   final FloatingRedPacketView owner;
}
