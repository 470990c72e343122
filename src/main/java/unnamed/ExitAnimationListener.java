/*
 * Completes closing of the check-in panel once its exit animation ends: it stops and clears the
 * flipper, pops the panel marker through clearPendingState and posts 1114317.
 */
package unnamed;

import android.view.animation.Animation;

class ExitAnimationListener implements Animation.AnimationListener {
    final CheckInView compatRef;

    ExitAnimationListener(CheckInView checkInView) {
        this.compatRef = checkInView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == compatRef.exitAnimation) {
            compatRef.flipper.stopFlipping();
            compatRef.flipper.clearAnimation();
            compatRef.clearPendingState();
            // needReload is set and serviceCostEnabled cleared only when today is checked in,
            // awardPending is set and no check-in cards remain; otherwise both flags keep their
            // values.
            if (HallController.isCheckedToday && CheckInView.awardPending && UserData.getLuckBagCount(BagView.checkInCardCode) <= 0) {
                HallController.serviceCostEnabled = false;
                CheckInView.needReload = true;
            }
            GameEvent gameEvent = new GameEvent(1114317);
            EventBus.getInstance().addEvent(gameEvent);
            Logger.log("[onAnimationEnd].mBottomOut");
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
