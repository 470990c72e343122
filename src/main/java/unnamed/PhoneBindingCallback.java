/*
 * Listener for the phone-binding SDK result. It logs the reply, posts a success event for result
 * 0, and for any other result posts a failure event that carries the reply's tip. Malformed JSON,
 * a missing result or a missing tip all end in the catch block, which posts the same failure event
 * with an empty string.
 */
package unnamed;

import com.og.base.log.ValvaNix;
import com.og.unite.binding.OGSdkIBindingCenter;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneBindingCallback implements OGSdkIBindingCenter {
   final HallController activity;

   PhoneBindingCallback(HallController controller) {
      this.activity = controller;
   }

   public void onBindingResult(String resultJson) {
      try {
         JSONObject response = new JSONObject(resultJson);
         int result = response.getInt("result");
         ValvaNix.writeLog1("绑定手机号。结果=" + resultJson, true);
         if(result == 0) {
            GameEvent successEvent = new GameEvent(1114234);
            EventBus.getInstance().addEvent(successEvent);
         } else {
            GameEvent failEvent = new GameEvent(1114235);
            // A failure reply without "tip" throws here; the failure event is then posted in the catch.
            failEvent.setString(String.valueOf(response.getString("tip")));
            EventBus.getInstance().addEvent(failEvent);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         GameEvent failEvent = new GameEvent(1114235);
         failEvent.setString("");
         EventBus.getInstance().addEvent(failEvent);
      }

   }
}
