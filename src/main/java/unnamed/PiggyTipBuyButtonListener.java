/*
 * Click handler for the tip's buy button: starts the hammer purchase through PiggyBankManager,
 * then reports the PIGGY_TIP_BUY event to two analytics helpers.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class PiggyTipBuyButtonListener implements View.OnClickListener {
    final PiggyTipView tipView;

    PiggyTipBuyButtonListener(PiggyTipView piggyTipView) {
        tipView = piggyTipView;
    }

    @Override
    public void onClick(View v) {
        PiggyBankManager.getInstance().buyHammer();
        ThranReportHelper.onEvent(OGWorld.instance, "PIGGY_TIP_BUY");
        UmengAnalyticsHelper.onEvent(OGWorld.instance, "PIGGY_TIP_BUY");
    }
}
