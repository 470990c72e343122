/*
 * Tracks MainMenuPage's slide-out animation: animating is true while it runs. When it ends, the
 * flag is cleared before event 1114309 with operType 0 is posted, so the menu accepts new
 * animations by the time that event goes out.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.Animation;

class SlideOutEndListener implements Animation.AnimationListener {
    final MainMenuPage panel;

    SlideOutEndListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onAnimationEnd(Animation animation) {
        panel.animating = false;
        GameEvent fd = new GameEvent(1114309);
        Bundle bundle = new Bundle();
        bundle.putInt("operType", 0);
        fd.setBundle(bundle);
        EventBus.getInstance().addEvent(fd);
    }

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation) {
        panel.animating = true;
    }
}
