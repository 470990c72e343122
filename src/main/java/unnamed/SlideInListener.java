/*
 * Animation listener for slideIn: at start it sets the panel's animating flag and schedules a new
 * AutoHideTask on the panel's timer 15000 ms later; at the end it clears the flag.
 */
package unnamed;

import android.view.animation.Animation;

class SlideInListener implements Animation.AnimationListener {
    final ChatPanel panel;

    SlideInListener(ChatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        panel.animating = true;
        panel.autoHideTask = new AutoHideTask(this);
        this.panel.timer.schedule(panel.autoHideTask, 15000);
    }
}
