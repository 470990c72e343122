/*
 * Confirm button handler: it hides the panel first, then requests payment with the productId and
 * sdkPackageKey stored by onPaymentAck, then logs an analytics event.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

final class QuickChargeOkListener implements View.OnClickListener {
    final QuickChargeView chargeView;

    QuickChargeOkListener(QuickChargeView chargeView) {
        this.chargeView = chargeView;
    }

    @Override
    public void onClick(View view)
    {
        chargeView.teardown();
        chargeView.requestSdk(chargeView.productId, chargeView.sdkPackageKey);
        UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "UMENG_QUICKCHARGE_OK", chargeView.buildLogParams());
    }
}
