/*
 * Tracks the animation started by ExchangePage.hidePanel. It marks the page as animating while the
 * animation runs. At the end it clears the flag, cancels any pending auto-hide task so it cannot
 * fire afterwards, and switches back to the v_off panel.
 */
package unnamed;

import android.view.animation.Animation;

class ExchangeHideAnimListener implements Animation.AnimationListener {

    final ExchangePage owner;

    ExchangeHideAnimListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.animating = false;
        if (owner.hideTask != null){
            owner.hideTask.cancel();
        }
        owner.hideTask = null;
        owner.switchPanel(false);
    }
}
