/*
 * Validates the address form on submit and routes the result by ExchangeAddressPage.exchangeType.
 * Type 0 only closes the page. For types 1 and 2 every field is checked and its error label is
 * shown or hidden; on success the trimmed values go to preferences and to savedUserInfo. Type 1
 * then shows a 5-second loading dialog and posts event 4456461, which the controller handles by
 * closing the page and calling requestRealExchange. Type 2 closes the page and sends the
 * reward-claim request for the record chosen by ExchangeRewardGetClickListener.
 */
package unnamed;

import com.elteria.main.R;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

class ExchangeAddressSubmitListener implements View.OnClickListener {
 /**
  * The page and its four input/error pairs are captured once in setup and reused on every click.
  */
 final ExchangeAddressPage addressPage;
 final EditText nameInput;
 final TextView nameError;
 final EditText phoneInput;
 final TextView phoneError;
 final EditText addressInput;
 final TextView addressError;
 final EditText postCodeInput;
 final TextView postCodeError;

 ExchangeAddressSubmitListener(ExchangeAddressPage addressPage, EditText nameInput, TextView nameError,
                EditText phoneInput, TextView phoneError, EditText addressInput, TextView addressError, EditText postCodeInput,
                TextView postCodeError){
     this.addressPage = addressPage;
     this.nameInput = nameInput;
     this.nameError = nameError;
     this.phoneInput = phoneInput;
     this.phoneError = phoneError;
     this.addressInput = addressInput;
     this.addressError = addressError;
     this.postCodeInput = postCodeInput;
     this.postCodeError = postCodeError;
 }

 @Override
 public void onClick(View v) { 
     if(ExchangeAddressPage.exchangeType == 0){
         addressPage.requestCloseAddressPage();
     }else{
         // All four checks run even after one fails, so a single tap updates every error label for
         // the current input.
         boolean _error = false;
         String text;
         text = nameInput.getText().toString().trim();
         // The trimmed name needs at least 2 characters: "A" shows the error, "Al" hides it.
         if (TextUtils.isEmpty(text) || (text.length() < 2)) {
             nameError.setVisibility(TextView.VISIBLE);
             _error = true;
         } else {
             nameError.setVisibility(TextView.INVISIBLE);
         }
         text = phoneInput.getText().toString().trim();
         // The trimmed phone must be exactly 11 characters and start with "1": "10000000000"
         // passes, while "20000000000" or a 10-character value fails.
         if ((TextUtils.isEmpty(text))||(text.length() != 11)||(!text.startsWith("1"))) {
             phoneError.setVisibility(TextView.VISIBLE);
             _error = true;
         } else {
             phoneError.setVisibility(TextView.INVISIBLE);
         }
         text = addressInput.getText().toString().trim();
         if (TextUtils.isEmpty(text)) {
             addressError.setVisibility(TextView.VISIBLE);
             _error = true;
         } else {
             addressError.setVisibility(TextView.INVISIBLE);
         }
         text = postCodeInput.getText().toString().trim();
         // The post code must be exactly 6 characters after trimming, e.g. "100000".
         if ((TextUtils.isEmpty(text))||(text.length() != 6)) {
             postCodeError.setVisibility(TextView.VISIBLE);
             _error = true;
         } else {
             postCodeError.setVisibility(TextView.INVISIBLE);
         }

         if (!_error) {
             // setup reads back these same preference keys, so the next editable form opens
             // prefilled with these values.
             GameUtils.saveStringPref("exchange_input_name", nameInput.getText().toString().trim());
             GameUtils.saveStringPref("exchange_input_phone", phoneInput.getText().toString().trim());
             GameUtils.saveStringPref("exchange_input_addr", addressInput.getText().toString().trim());
             GameUtils.saveStringPref("exchange_input_post", postCodeInput.getText().toString().trim());
             ExchangeAddressPage.savedUserInfo.receiverName = nameInput.getText().toString().trim();
             ExchangeAddressPage.savedUserInfo.phone = phoneInput.getText().toString().trim();
             ExchangeAddressPage.savedUserInfo.address = addressInput.getText().toString().trim();
             ExchangeAddressPage.savedUserInfo.postCode = postCodeInput.getText().toString().trim();
             if (ExchangeAddressPage.exchangeType == 1) {
                 ValvaNix.writeLog2("发送兑换实物请求...",false);
                 // The loading dialog times out after 5000 ms and then calls
                 // ExchangeRealTimeOutListener, which is built with this listener.
                 GameUtils.showTimeLoading(OGWorld.instance,true,OGWorld.instance.getString(R.string.exchange_loading),5000,
                         new ExchangeRealTimeOutListener(this));
                 GameEvent event = new GameEvent(4456461);
                 EventBus.getInstance().addEvent(event);
             } else if (ExchangeAddressPage.exchangeType == 2) {
                 addressPage.requestCloseAddressPage();
                 // ExchangeRewardGetClickListener stored this record before it posted the event
                 // that opened this page.
                 ExchangeDataReward _data = ExchangeController.getInstance().getExchangeModel().getSelectedRecord();
                 StringBuffer _operation = new StringBuffer(ServerConfig.rewardUrl);
                 _operation.append("type=prizeuserinfosubmit");
                 _operation.append("&token=");
                 _operation.append(_data.buildToken());
                 _operation.append("&recordid="); _operation.append(_data.recordId);
                 _operation.append("&gid="); _operation.append(GameUtils.getEmptyId());
                 _operation.append("&uid="); _operation.append(UserData.getAccountName());
                 // Only name and phone go into this request. Each is percent-encoded by Uri.encode
                 // so that spaces and non-ASCII text survive in the query string.
                 _operation.append("&realname="); _operation.append(Uri.encode(nameInput.getText().toString().trim()));
                 _operation.append("&phone="); _operation.append(Uri.encode(phoneInput.getText().toString().trim()));
                 ExchangeRewardHttpCon.getInstance().sendHttpRequest(_operation.toString(),1);
             }
         }
     }
 }
}
