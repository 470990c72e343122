package unnamed;

import android.view.animation.Animation;

/**
 * Tracks the side panel's enter animation: the owner's animating flag stays true from start to
 * end, as HideAnimEndListener does for the hide animation.
 */
class ShowPanelAnimListener implements Animation.AnimationListener {
    final ChatInfoView owner;

    ShowPanelAnimListener(ChatInfoView chatInfoView) {
        owner = chatInfoView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.animating = true;
    }
}
