/*
 * Second stage of a chat slot slide: when the move started by SlideOutListener2 ends, it cancels
 * that animation, clears it from the slot's chat layout, posts ResetSlideRunnable to hide the
 * slot's nickname and action buttons, and updates the slot status when the game is locked but not
 * looked.
 */
package unnamed;

import com.elteria.main.R;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class SlideInListener2 implements Animation.AnimationListener {
    final SlideOutListener2 outListener;
    final TranslateAnimation animation;

    SlideInListener2(SlideOutListener2 listener, TranslateAnimation translateAnimation) {
        this.outListener = listener;
        this.animation = translateAnimation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation arg0) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Clearing the animation drops its fill-after translation, so the layout is drawn at its
        // laid-out position again.
        if (this.animation != null) {
            this.animation.cancel();
        }
        RelativeLayout layoutView = null;
        // Only indices 0 to 2 map to a layout; any other index leaves layoutView null and skips
        // the clear, but the reset is still posted.
        switch (this.outListener.index) {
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
        if (layoutView != null) {
            layoutView.clearAnimation();
        }
        OGWorld.instance.runOnUiThread(new ResetSlideRunnable(this));
        if (!GameData.getInstance().isLooked && GameData.getInstance().isLocked) {
            ChatInfoController.getInstance().setStatus(this.outListener.index);
        }
    }
}
