/*
 * Cancel button handler: it asks the panel to send its cancel request, which is skipped unless
 * status is 0, then logs an analytics event with the panel's parameters.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

final class QuickChargeCancelListener implements View.OnClickListener {
    final QuickChargeView chargeView;

    QuickChargeCancelListener(QuickChargeView chargeView) {
        this.chargeView = chargeView;
    }

    @Override
    public void onClick(View view)
    {
        chargeView.sendCancelReq();
        UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "UMENG_QUICKCHARGE_CANCEL", chargeView.buildLogParams());

    }
}
