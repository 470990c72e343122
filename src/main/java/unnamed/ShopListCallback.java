/*
 * Handles the shop list result. It first moves UserData.bannerIndex from 1 to 2. On status 1 with
 * non-null JSON, it stores the JSON as both the last selection and the subtitle, then sends one
 * sync request, gated by UserData.isDirty. Any other status clears the last selection, and a null
 * result is only logged.
 */
package unnamed;

import com.og.base.log.ValvaNix;
import com.og.unite.shop.OGSdkIShopCenter;
import com.og.unite.shop.bean.OGSDKShopData;

/**
 * getShopList的回调
 */
class ShopListCallback implements OGSdkIShopCenter {

    final GameMessageHandler2 module;

    ShopListCallback(final GameMessageHandler2 module) {
        this.module = module;
    }

    @Override
    public void onGetShopListResult(final OGSDKShopData data) {
        Logger.debug("getShopList onGetShopListResult");
        ValvaNix.writeLog1("ShopList返回", true);
        Logger.debug("getShopList onGetShopListResult.OGDataManager.mChargeStep="
                + UserData.bannerIndex);

        // Runs before the data checks, so bannerIndex moves to 2 even for failed or null results;
        // any other value is left alone.
        if (UserData.bannerIndex == 1) {
            UserData.bannerIndex = 2;
        }

        Logger.debug("getShopList onGetShopListResult.OGDataManager.mChargeStep="
                + UserData.bannerIndex);

        if (data != null) {
            Logger.debug("getShopList data.status=" + data.status);
            if (data.status == 1) {
                final String str = data.getResultJson();
                if (str != null) {
                    Logger.debug("getShopList data.json=" + str);

                    UserData.setLastSelection(str);
                    ValvaNix.writeLog2("getshoplist success", false);
                    UserData.setSubtitle(str);
                    // isDirty is set before the request is sent, so later successful results skip
                    // sendSyncRequest while the flag stays true.
                    if (!UserData.isDirty) {
                        // 只在第一次发送
                        UserData.isDirty = true;
                        GameUtils.sendSyncRequest();
                    }
                }
            } else {
                UserData.clearLastSelection();
            }
        } else {
            Logger.debug("getShopList data null");
        }
    }
}
