/*
 * Builds the floating red packet badge in the top layout: it shows a countdown, bobs up and down
 * and can be dragged. show does anything only while the manager reports a positive leave time. It
 * inflates the badge, builds two 400 ms animation sets that SwingAnimationListener chains into a
 * loop, positions the container and attaches DragTouchListener. That listener reads touchState and
 * the down fields and calls getCenter on a tap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

public class FloatingRedPacketView {
   /**
    * The draggable layout holding the badge; it stays null until show assigns it, which getCenter
    * checks.
    */
   RelativeLayout container;
   AnimationSet flyInSet;
   AnimationSet flyOutSet;
   ImageView iconView;
   /**
    * 1 between a press and its release, 0 otherwise; drag moves are applied only while it is 1.
    */
   int touchState;
   /**
    * Layout position at the last press, compared on release to tell a tap from a drag.
    */
   int downLeft = 0;
   int downTop = 0;

   public void show() {
      long leaveTime = RedPackManager.getInstance().getLeaveTime();
      if(leaveTime > 0L) {
         // An existing child of the top layout with this id is removed before the layout is
         // inflated again.
         int childIndex = GameUtils.indexOfChildInGroup(2131299126, OGWorld.instance.topLayout);
         if(childIndex != -1) {
            OGWorld.instance.topLayout.removeViewAt(childIndex);
         }

         LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903134, OGWorld.instance.topLayout);
         ((ImageView)OGWorld.instance.findViewById(2131299128)).setAnimation(AnimationUtils.loadAnimation(OGWorld.instance, 2130968686));
         ((ImageView)OGWorld.instance.findViewById(2131299129)).setAnimation(AnimationUtils.loadAnimation(OGWorld.instance, 2130968685));
         this.iconView = (ImageView)OGWorld.instance.findViewById(2131299130);
         // dropDown moves from 30 px above down to rest, and riseUp does the reverse; each is
         // paired with a scale to make the bob.
         Animation dropDown = (new TranslateAnimation(0.0F, 0.0F, (float)(-30), 0.0F));
         Animation riseUp = (new TranslateAnimation(0.0F, 0.0F, 0.0F, (float)(-30)));
         dropDown.setInterpolator(new AccelerateInterpolator());
         riseUp.setInterpolator(new DecelerateInterpolator());
         // The pivot is at the bottom edge (relative to self, y 1.0), so the icon squashes to 70%
         // height and stretches back while its base stays put.
         ScaleAnimation squash = new ScaleAnimation(1.0F, 1.0F, 1.0F, 0.7F, 1, 0.0F, 1, 1.0F);
         ScaleAnimation stretch = new ScaleAnimation(1.0F, 1.0F, 0.7F, 1.0F, 1, 0.0F, 1, 1.0F);
         // false means each animation keeps its own interpolator instead of sharing the set's.
         this.flyInSet = new AnimationSet(false);
         this.flyInSet.addAnimation(dropDown);
         this.flyInSet.addAnimation(stretch);
         this.flyInSet.setDuration(400);
         this.flyOutSet = new AnimationSet(false);
         this.flyOutSet.addAnimation(riseUp);
         this.flyOutSet.addAnimation(squash);
         this.flyOutSet.setDuration(400);
         SwingAnimationListener swingListener = new SwingAnimationListener(this);
         this.flyInSet.setAnimationListener(swingListener);
         this.flyOutSet.setAnimationListener(swingListener);
         // Starting the fly-out set begins the loop; the listener then alternates between the two
         // sets.
         this.iconView.startAnimation(this.flyOutSet);
         this.setCountdownText(leaveTime);
         this.container = (RelativeLayout)OGWorld.instance.findViewById(2131299127);
         RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.container.getLayoutParams();
         // In a started game the badge is pinned bottom-right (rules 12 and 11 align it to the
         // parent's bottom and right). Its right edge sits at the anchor view's left edge, or at
         // mid-screen without that view. For example, an anchor at x 700 on a 1080 screen gives
         // rightMargin 380.
         if(GameData.getInstance().isGameStarted()) {
            layoutParams.addRule(12);
            layoutParams.addRule(11);
            int rightMargin = OGWorld.screenWidth / 2;
            RelativeLayout anchor = (RelativeLayout)OGWorld.instance.findViewById(2131297577);
            if(anchor != null) {
               int[] location = new int[2];
               anchor.getLocationOnScreen(location);
               rightMargin = OGWorld.screenWidth - location[0];
            }

            layoutParams.rightMargin = rightMargin;
         } else {
            layoutParams.topMargin = OGWorld.screenHeight / 4;
            this.container.setLayoutParams(layoutParams);
         }

         this.container.setOnTouchListener(new DragTouchListener(this));
      }

   }

   /**
    * Formats seconds as mm:ss. For example, 125 gives 02:05, and minutes are not capped, so 6000
    * gives 100:00.
    */
   public void setCountdownText(long seconds) {
      TextView countdownText = (TextView)OGWorld.instance.findViewById(2131299131);
      if(countdownText != null) {
         int minutes = (int)(seconds / 60L);
         int remainder = (int)(seconds % 60L);
         countdownText.setText(String.format("%02d", new Object[]{Integer.valueOf(minutes)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(remainder)}));
      }

   }

   /**
    * Returns the container's centre in window coordinates, or (0,0) before show has set the
    * container; DragTouchListener passes this centre to showRedPacket.
    */
   public float[] getCenter() {
      float[] center = new float[2];
      if(this.container != null) {
         int[] location = new int[2];
         Rect visibleRect = new Rect();
         this.container.getLocationInWindow(location);
         this.container.getLocalVisibleRect(visibleRect);
         center[0] = (float)(location[0] + visibleRect.right / 2);
         center[1] = (float)(location[1] + visibleRect.bottom / 2);
      }

      return center;
   }

   public void dismiss() {
   }
}
