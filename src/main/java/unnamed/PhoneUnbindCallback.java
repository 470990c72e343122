/*
 * Listener for the verification-code request made before an unbind. On result 0 it stores the
 * number in UserData.lastSource for the page to prefill and posts the code-sent event. Otherwise
 * it posts the failure event with the server tip, except that result 9 gets a fixed not-bound
 * message.
 */
package unnamed;

import com.og.base.log.ValvaNix;
import com.og.unite.identify.OGSdkIdentify;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneUnbindCallback implements OGSdkIdentify {
   final HallController activity;
   final String phoneNumber;

   PhoneUnbindCallback(HallController controller, String phoneNumber) {
      this.activity = controller;
      this.phoneNumber = phoneNumber;
   }

   public void onIdentifyResult(String resultJson) {
      ValvaNix.writeLog1("获取短信验证码。结果=" + resultJson, true);

      try {
         JSONObject response = new JSONObject(resultJson);
         int result = response.getInt("result");
         // Tip is read before result is tested, so a reply without tip throws even when result is
         // 0; the exception is only printed and no event is posted.
         String tip = response.getString("tip");
         if(result == 0) {
            UserData.lastSource = this.phoneNumber;
            GameEvent event = new GameEvent(1114232);
            EventBus.getInstance().addEvent(event);
         } else {
            String message;
            if(result == 9) {
               message = "亲，该手机号码尚未与任何账号绑定，只有已绑定手机号码的账号才能使用解除绑定功能哦！如需其他帮助，请联系24小时客服：4000000000";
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
