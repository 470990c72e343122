/*
 * Click handler for the tip's value tab; it does the same as the buy button handler, starting the
 * hammer purchase and reporting PIGGY_TIP_BUY to two analytics helpers.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class PiggyTipBuyClickListener implements View.OnClickListener {
    final PiggyTipView tipView;

    PiggyTipBuyClickListener(PiggyTipView piggyTipView) {
        tipView = piggyTipView;
    }

    @Override
    public void onClick(View v) {
        PiggyBankManager.getInstance().buyHammer();
        ThranReportHelper.onEvent(OGWorld.instance, "PIGGY_TIP_BUY");
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "PIGGY_TIP_BUY");
    }
}
