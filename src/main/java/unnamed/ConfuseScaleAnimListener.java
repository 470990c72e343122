package unnamed;

import android.view.animation.Animation;

/**
 * Listener of the confuse target's endless pulse. The pulse runs until the view is hidden, so
 * nothing is done at its events.
 */
class ConfuseScaleAnimListener implements Animation.AnimationListener {
    final ChatInfoView owner;

    ConfuseScaleAnimListener(ChatInfoView chatInfoView) {
        owner = chatInfoView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
