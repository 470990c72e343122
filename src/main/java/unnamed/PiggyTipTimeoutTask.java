/*
 * Timer task run 5000 ms after the tip's in animation starts; it calls PiggyViewManager.showBonus.
 */
package unnamed;

import java.util.TimerTask;

class PiggyTipTimeoutTask extends TimerTask {
    final PiggyTipView tipView;

    PiggyTipTimeoutTask(PiggyTipView piggyTipView) {
        tipView = piggyTipView;
    }

    @Override
    public void run() {
        PiggyViewManager.getInstance().showBonus();
    }
}
