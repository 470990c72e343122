package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Listener of the leaving player's slide. The slid position is kept by fillAfter, so the end only
 * logs which seat finished.
 */
class PlayerLeaveAnimListener implements Animation.AnimationListener {
    final ChatInfoView owner;
    final int side;
    final TranslateAnimation animation;

    PlayerLeaveAnimListener(ChatInfoView chatInfoView, int side, TranslateAnimation animation) {
        this.owner = chatInfoView;
        this.side = side;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        Logger.debug("_____[playerLeave].end_________" + side);
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationStart(Animation anim) {
    }
}
