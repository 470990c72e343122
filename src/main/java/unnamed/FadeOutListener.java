/*
 * Animation listener that, only when scheduleHide is set, starts a timer at animation end to run
 * DelayedHideTask 100 ms later, which calls playRateAnim for index with false.
 */
package unnamed;

import android.view.animation.Animation;

import java.util.Timer;

class FadeOutListener implements Animation.AnimationListener {
    final ChatInfoView chatInfoView;
    final boolean scheduleHide;
    final int index;

    FadeOutListener(ChatInfoView view, boolean scheduleHide, int index) {
        this.chatInfoView = view;
        this.scheduleHide = scheduleHide;
        this.index = index;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation arg0) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation arg0) {
        if (this.scheduleHide) {
            // Timer(true) runs on a daemon thread, so the pending task does not keep the process
            // alive; each animation end creates its own timer.
            new Timer(true).schedule(new DelayedHideTask(this), 100L);
        }
    }
}
