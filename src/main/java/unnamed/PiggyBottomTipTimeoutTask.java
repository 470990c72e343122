/*
 * Timer task that PiggyBottomTipView schedules 5000 ms after its in animation starts; it calls
 * PiggyViewManager.showRank on the timer's thread.
 */
package unnamed;

import java.util.TimerTask;

class PiggyBottomTipTimeoutTask extends TimerTask {
    final PiggyBottomTipView tipView;

    PiggyBottomTipTimeoutTask(PiggyBottomTipView piggyBottomTipView) {
        tipView = piggyBottomTipView;
    }

    @Override
    public void run() {
        PiggyViewManager.getInstance().showRank();
    }
}
