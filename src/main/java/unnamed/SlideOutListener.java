/*
 * Animation listener for slideOut: it sets the panel's animating flag at start; at the end it
 * clears the flag, cancels and drops any pending auto-hide task, then posts GameEvent 3211275 with
 * an empty Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.Animation;

class SlideOutListener implements Animation.AnimationListener {
    final ChatPanel panel;

    SlideOutListener(ChatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.animating = false;
        // Cancelling here keeps the auto-hide task from firing after the panel has already slid
        // out.
        if (panel.autoHideTask != null) {
            panel.autoHideTask.cancel();
            panel.autoHideTask = null;
        }
        GameEvent event = new GameEvent(3211275);
        event.setBundle(new Bundle());
        EventBus.getInstance().addEvent(event);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        panel.animating = true;
    }
}
