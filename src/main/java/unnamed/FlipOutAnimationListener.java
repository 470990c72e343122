/*
 * When the FlipperPanel's out-animation ends, stops and clears the flipper, then calls popFlag.
 * popFlag removes marker 10 from HallController.pendingPanelStack and posts event 1114179 if that
 * marker is on top.
 */
package unnamed;

import android.view.animation.Animation;

class FlipOutAnimationListener implements Animation.AnimationListener {
    final FlipperPanel owner;

    FlipOutAnimationListener(FlipperPanel panel) {
        owner = panel;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == owner.outAnimation) {
            owner.flipper.stopFlipping();
            owner.flipper.clearAnimation();
            owner.popFlag();
            Logger.log("[onAnimationEnd].mBottomOut");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
