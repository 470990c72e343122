/*
 * Once LoginPage's entering animation (panel.inAnimation) ends, stops its flipper from flipping on
 * and clears the flipper's animation; the end of any other animation is ignored.
 */
package unnamed;

import android.view.animation.Animation;

class FlipInEndListener implements Animation.AnimationListener {
    final LoginPage panel;

    FlipInEndListener(LoginPage loginPage) {
        panel = loginPage;
    }

    public void onAnimationEnd(Animation animation) {
        if (animation == panel.inAnimation) {
            panel.flipper.stopFlipping();
            panel.flipper.clearAnimation();
            Logger.log("[onAnimationEnd].mBottomIn");
        }
    }

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation) {}
}
