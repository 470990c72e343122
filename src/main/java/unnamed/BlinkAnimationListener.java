/*
 * Tracks a ChatInfoView blink: on start it marks the view as animating and schedules a
 * BlinkTimeoutTask on the view's shared flashTimer to fire five seconds later; on end it clears
 * the flag.
 */
package unnamed;

import android.view.animation.Animation;

class BlinkAnimationListener implements Animation.AnimationListener {
    final ChatInfoView chatInfoView;

    BlinkAnimationListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation arg0) {
        this.chatInfoView.animating = true;
        // The new task is stored on the view, replacing any earlier task reference held there.
        this.chatInfoView.flashTask = new BlinkTimeoutTask(this);
        this.chatInfoView.flashTimer.schedule(this.chatInfoView.flashTask, 5000L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation arg0) {
        this.chatInfoView.animating = false;
    }
}
