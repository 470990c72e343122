/*
 * SDK callback for the product-info request. It hides the loading dialog, logs the raw result, and
 * passes it on to GiftModule.requestProductInfoResponse.
 */
package unnamed;

import com.og.base.log.ValvaNix;
import com.og.unite.main.OGSdkCallback;

final class GiftSdkCallback implements OGSdkCallback {
    @Override
    public void onFinished(String result) {
        GameUtils.hideTimeLoading();
        ValvaNix.writeLog1("[Month]onFinished=" + result, false);
        GiftModule.requestProductInfoResponse(result);
    }
}
