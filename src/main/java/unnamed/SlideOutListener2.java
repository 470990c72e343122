/*
 * First stage of a chat slot slide: when the outward animation ends, it cancels it, clears the
 * slot's chat layout, and starts a 400 ms accelerating translation whose end is handled by
 * SlideInListener2. The index picks one of three chat layouts and the direction of that second
 * move.
 */
package unnamed;

import com.elteria.main.R;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class SlideOutListener2 implements Animation.AnimationListener {
    final ChatInfoView chatInfoView;
    final int index;
    final TranslateAnimation animation;

    SlideOutListener2(ChatInfoView view, int index, TranslateAnimation translateAnimation) {
        this.chatInfoView = view;
        this.index = index;
        this.animation = translateAnimation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation arg0) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation arg0) {
        Logger.debug("_____[onAnimationEnd]_________" + this.index);
        if (this.animation != null) {
            this.animation.cancel();
        }
        RelativeLayout layoutView = null;
        switch (this.index) {
            case 0:
                layoutView = (RelativeLayout) OGWorld.instance.findViewById(R.id.layout_chat0);
                break;
            case 1:
                layoutView = (RelativeLayout) OGWorld.instance.findViewById(R.id.layout_chat1);
                break;
            case 2:
                layoutView = (RelativeLayout) OGWorld.instance.findViewById(R.id.layout_chat2);
                break;
        }
        // With no layout for the index (outside 0 to 2, or a missing view) no second animation
        // starts, so SlideInListener2 never runs and the slot is not reset.
        if (layoutView != null) {
            layoutView.clearAnimation();
            int[] location = new int[2];
            layoutView.getLocationOnScreen(location);
            int fromX = location[0];
            TranslateAnimation anim;
            // Slot 2 starts at 0 and moves right by scaleX*70*1.13, the others start at their
            // screen x and move left by scaleX*70; e.g. with scaleX 1.5, slot 2 ends at 118
            // (118.65 truncated) and the others at -105.
            if (this.index == 2) {
                fromX = 0;
                anim = new TranslateAnimation(fromX, (int) ((OGWorld.scaleX * 70.0f) * 1.13d), 0.0f, 0.0f);
            } else {
                anim = new TranslateAnimation(fromX, -((int) (OGWorld.scaleX * 70.0f)), 0.0f, 0.0f);
            }
            anim.setDuration(400L);
            // Fill-after holds the layout at the end offset until SlideInListener2 clears the
            // animation.
            anim.setFillAfter(true);
            anim.setRepeatCount(0);
            anim.setStartOffset(0L);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setAnimationListener(new SlideInListener2(this, anim));
            layoutView.startAnimation(anim);
        }
    }
}
