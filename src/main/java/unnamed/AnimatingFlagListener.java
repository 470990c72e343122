/*
 * Keeps MainMenuPage.animating true while a menu animation runs and false once it ends, so slideIn
 * and slideOut ignore calls made mid-animation.
 */
package unnamed;

import android.view.animation.Animation;

class AnimatingFlagListener implements Animation.AnimationListener {
    final MainMenuPage panel;

    AnimatingFlagListener(MainMenuPage mainmenupage) {
        panel = mainmenupage;
    }

    public void onAnimationEnd(Animation animation) {
        panel.animating = false;
    }

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation) {
        panel.animating = true;
    }
}
