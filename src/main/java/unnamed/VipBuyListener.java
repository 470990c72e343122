/*
 * Handles the buy or renew button. It hides the panel and queues the SDK payment with the
 * productId and sdkPackageKey from the last ack. It then logs an analytics event: the renewal
 * event when isOnline holds for type 2, or isRoomOpen for other types. Type 2 also sets
 * isAutoDiscardOn.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class VipBuyListener implements android.view.View.OnClickListener {
	
	final VipPanel owner;

     VipBuyListener(VipPanel vipPanel) {
		this.owner = vipPanel;
	}

	@Override
	public void onClick(View view) {	 
        owner.teardown();
        owner.requestSdkPay(owner.productId, owner.sdkPackageKey);
		if (VipManager.vipType == 2) {
			if(UserData.isOnline()){
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RENEW_VIP");
			}else{
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_VIP");				
			}
			GameData.getInstance().isAutoDiscardOn = true;
		} else {
			if(UserData.isRoomOpen()){
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_RENEW_VIP");
			}else{
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "UMENG_VIP");				
			}
		}
    }
}
