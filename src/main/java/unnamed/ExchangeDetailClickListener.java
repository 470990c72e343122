/*
 * Opens the address page read-only for one history record, but only when the record carries user
 * info with a non-empty receiver name; otherwise the tap does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

class ExchangeDetailClickListener implements View.OnClickListener {
 final ExchangeDetailAdapter adapter;
 final ExchangeDataDetail data;
 
 ExchangeDetailClickListener (ExchangeDetailAdapter adapter, ExchangeDataDetail data) {
  this.adapter = adapter;
  this.data = data;
 }

 @Override
 public void onClick(View v) {
  if ((data.userInfo != null) && !TextUtils.isEmpty(data.userInfo.receiverName)) {
   SoundManager.playButtonSound();
   ExchangeAddressPage.exchangeType = 0;
   // savedUserInfo now refers to the record's own object rather than a copy.
   ExchangeAddressPage.savedUserInfo = data.userInfo;
   ExchangeController.getInstance().getAddressPage().setup();
   }
 }

}
