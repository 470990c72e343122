/*
 * Tracks the animation started by ExchangePage.showPanel. When it starts, it marks the page as
 * animating and schedules an AutoHideTask2 on the page's timer to fire 8000 ms later, storing the
 * task in hideTask so a hide can cancel it. When it ends, it clears the flag.
 */
package unnamed;

import android.view.animation.Animation;

class ExchangeShowAnimListener implements Animation.AnimationListener {
    final ExchangePage owner;

    ExchangeShowAnimListener(ExchangePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.owner.animating = true;
        AutoHideTask2 task = new AutoHideTask2(this);
        this.owner.hideTask = task;
        this.owner.timer.schedule(task, 8000L);
    }
}
