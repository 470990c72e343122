/*
 * Handles the SDK's phone-binding reply by parsing its JSON, logging it and posting one game event
 * on the shared EventBus. A result of 0 posts 1114259. Any other result posts 1114235 carrying the
 * reply's tip text, and unparsable JSON posts 1114235 with an empty string.
 */
package unnamed;

import com.og.base.log.ValvaNix;
import com.og.unite.binding.OGSdkIBindingCenter;

import org.json.JSONException;
import org.json.JSONObject;

class BindingResultListener implements OGSdkIBindingCenter {
    final HallController compatRef;

    BindingResultListener(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onBindingResult(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getInt throws JSONException when "result" is missing or not a number, so the reply
            // is logged only after this read succeeds; otherwise the catch posts the failure
            // event.
            int result = jsonObject.getInt("result");
            ValvaNix.writeLog1((new StringBuilder("绑定手机号。结果=")).append(s).toString(), true);
            if (result == 0) {
                GameEvent gameEvent = new GameEvent(1114259);
                EventBus.getInstance().addEvent(gameEvent);
                return;
            }
            GameEvent gameEvent = new GameEvent(1114235);
            gameEvent.setString(String.valueOf(jsonObject.getString("tip")));
            EventBus.getInstance().addEvent(gameEvent);
            return;
        } catch (JSONException exception) {
            exception.printStackTrace();
            GameEvent gameEvent = new GameEvent(1114235);
            gameEvent.setString("");
            EventBus.getInstance().addEvent(gameEvent);
        }
    }
}
