/*
 * When the FlipperPanel's in-animation ends, stops the flipper so it does not keep cycling views
 * and clears its animation. The identity check makes it ignore any other animation that reports to
 * it.
 */
package unnamed;

import android.view.animation.Animation;

class FlipInAnimationListener implements Animation.AnimationListener {
    final FlipperPanel owner;

    FlipInAnimationListener(FlipperPanel panel) {
        owner = panel;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == owner.inAnimation) {
            owner.flipper.stopFlipping();
            owner.flipper.clearAnimation();
            Logger.log("[onAnimationEnd].mBottomIn");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
