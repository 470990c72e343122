/*
 * Listener for the verification-code request made before a bind. Success stores the number in
 * UserData.lastSource and posts the code-sent event. Failure posts the failure event with the
 * server tip, except that result 8 gets a fixed already-bound message.
 */
package unnamed;

import com.og.base.log.ValvaNix;
import com.og.unite.identify.OGSdkIdentify;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneVerifyCodeCallback implements OGSdkIdentify {
   final HallController activity;
   final String phoneNumber;

   PhoneVerifyCodeCallback(HallController controller, String phoneNumber) {
      this.activity = controller;
      this.phoneNumber = phoneNumber;
   }

   public void onIdentifyResult(String resultJson) {
      ValvaNix.writeLog1("获取短信验证码。结果=" + resultJson, true);

      try {
         JSONObject response = new JSONObject(resultJson);
         int result = response.getInt("result");
         // As in the unbind listener, a reply lacking tip throws here whatever the result, and the
         // catch block posts nothing.
         String tip = response.getString("tip");
         if(result == 0) {
            UserData.lastSource = this.phoneNumber;
            GameEvent event = new GameEvent(1114232);
            EventBus.getInstance().addEvent(event);
         } else {
            String message;
            if(result == 8) {
               message = "该手机号码已经绑定账号。";
            } else {
               message = tip;
            }

            GameEvent failEvent = new GameEvent(1114233);
            failEvent.setString(message);
            EventBus.getInstance().addEvent(failEvent);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }
}
