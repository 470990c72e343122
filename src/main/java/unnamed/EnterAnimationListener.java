/*
 * Reacts to the check-in panel's scale-in finishing by stopping and clearing the flipper and then
 * starting the star animation.
 */
package unnamed;

import android.view.animation.Animation;

class EnterAnimationListener implements Animation.AnimationListener {
    final CheckInView compatRef;

    EnterAnimationListener(CheckInView checkInView) {
        this.compatRef = checkInView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The identity check ignores any other animation reported to this listener, so only the
        // view's enterAnimation field triggers the stars.
        if (animation == compatRef.enterAnimation) {
            compatRef.flipper.stopFlipping();
            compatRef.flipper.clearAnimation();
            Logger.log("[onAnimationEnd].mBottomIn");
            compatRef.showAwardAnimation();
        }
        return;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        return;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        return;
    }
}
