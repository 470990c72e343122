/*
 * Shows a reward panel built from a JSON string that is stored statically before the layer is set
 * up. setup inflates the layout once, wires the close and confirm buttons, and passes the pending
 * JSON to handleResponse. That method shows the product name, cuts the reward object out of
 * ProductCustom, filters it through parseRewards and passes the result to showRewardLayouts.
 * Rewards fill up to three general slots plus one day-card slot. Parse failures go to
 * showErrorMessage, which posts the same event the close button does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RewardPanel extends BaseLayer {
   /**
    * Shared by all instances and read only in setup, so setPendingJson must run before the panel
    * is set up, or the panel renders the previous value.
    */
   private static String pendingJson = "";

   public static void setPendingJson(String json) {
      pendingJson = json;
   }

   /**
    * Views are looked up fresh on each call, and a missing segment container skips its slot. The
    * icon and text views are used without null checks once their container is found.
    */
   private void showRewardLayouts(Map rewards) {
      RelativeLayout join2Segment1 = (RelativeLayout)OGWorld.instance.findViewById(2131298491);
      RelativeLayout join2Segment2 = (RelativeLayout)OGWorld.instance.findViewById(2131298494);
      RelativeLayout join2Segment3 = (RelativeLayout)OGWorld.instance.findViewById(2131298497);
      RelativeLayout dayRewardContainer = (RelativeLayout)OGWorld.instance.findViewById(2131298484);
      ImageView dayRewardImage = (ImageView)OGWorld.instance.findViewById(2131298486);
      TextView dayRewardText = (TextView)OGWorld.instance.findViewById(2131298487);
      ImageView join2Image3 = (ImageView)OGWorld.instance.findViewById(2131298498);
      TextView rewardText = (TextView)OGWorld.instance.findViewById(2131298499);
      ImageView join2Image2 = (ImageView)OGWorld.instance.findViewById(2131298495);
      TextView join2Text2 = (TextView)OGWorld.instance.findViewById(2131298496);
      ImageView join2Image1 = (ImageView)OGWorld.instance.findViewById(2131298492);
      TextView join2Text1 = (TextView)OGWorld.instance.findViewById(2131298493);
      // All three general slots start hidden, so only slots that receive a reward become visible.
      if(join2Segment1 != null) {
         join2Segment1.setVisibility(8);
      }

      if(join2Segment2 != null) {
         join2Segment2.setVisibility(8);
      }

      if(join2Segment3 != null) {
         join2Segment3.setVisibility(8);
      }

      if(rewards != null) {
         rewards.size();
         // Counts non-day rewards only. With four such keys the first three fill slots 1 to 3 and
         // the fourth only raises the counter to 3 and is not shown. Slot order follows HashMap
         // iteration order, not the order of the JSON.
         int iter1 = 0;
         Iterator keyIterator = rewards.keySet().iterator();

         while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            String value = (String)rewards.get(key);

            // day-card rewards have their own slot; the others fill up to three slots in order
            if(!GiftPopupView.isDayCardKey(key)) {
               if(iter1 == 0) {
                  if(join2Segment1 != null) {
                     join2Segment1.setVisibility(0);
                     int giftIconRes = GiftPopupView.getGiftIconRes(key);
                     if(giftIconRes != 0) {
                        join2Image1.setBackgroundResource(giftIconRes);
                     }

                     String giftName = GiftPopupView.getGiftNameByKey(key);
                     // An empty name leaves the text view's earlier content in place, while the
                     // icon may still have changed.
                     if(giftName.trim().length() != 0) {
                        join2Text1.setText(giftName + "X" + value);
                     }
                  }
               } else if(1 == iter1) {
                  if(join2Segment2 != null) {
                     join2Segment2.setVisibility(0);
                     int giftIconRes = GiftPopupView.getGiftIconRes(key);
                     if(giftIconRes != 0) {
                        join2Image2.setBackgroundResource(giftIconRes);
                     }

                     String giftName = GiftPopupView.getGiftNameByKey(key);
                     if(giftName.trim().length() != 0) {
                        join2Text2.setText(giftName + "X" + value);
                     }
                  }
               } else if(2 == iter1 && join2Segment3 != null) {
                  join2Segment3.setVisibility(0);
                  int giftIconRes = GiftPopupView.getGiftIconRes(key);
                  if(giftIconRes != 0) {
                     join2Image3.setBackgroundResource(giftIconRes);
                  }

                  String giftName = GiftPopupView.getGiftNameByKey(key);
                  if(giftName.trim().length() != 0) {
                     rewardText.setText(giftName + "X" + value);
                  }
               }

               ++iter1;
            } else if(dayRewardContainer != null) {
               dayRewardContainer.setVisibility(0);
               int giftIconRes = GiftPopupView.getGiftIconRes(key);
               if(giftIconRes != 0) {
                  dayRewardImage.setBackgroundResource(giftIconRes);
               }

               String giftName = GiftPopupView.getGiftNameByKey(key);
               if(giftName.trim().length() != 0) {
                  dayRewardText.setText(giftName + "X" + value);
               }
            }
         }

      }
   }

   private void handleResponse(String json) {
      // A blank or whitespace-only string shows the string-resource message, and no layout is
      // changed.
      if(json.trim().length() == 0) {
         OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
      } else {
         // 创建Map并清空
         Map map = new HashMap();
         map.clear();

         try {
            JSONObject response = new JSONObject(json);
            // ProductCustom is optional and defaults to "", which skips reward parsing.
            String productCustom = response.has("ProductCustom")?response.getString("ProductCustom"):"";
            TextView productNameText = (TextView)OGWorld.instance.findViewById(2131298480);
            if(productNameText != null && response.has("ProductName")) {
               // The product name is set before the reward JSON is parsed, so it stays visible
               // even if parsing later fails.
               productNameText.setText(response.getString("ProductName"));
            }

            String jsonContent = "";
            if(productCustom != null && productCustom.contains("{")) {
               // Drops any text before the first brace; for example, "x{\"coin\":\"5\"}" becomes
               // "{\"coin\":\"5\"}".
               jsonContent = productCustom.substring(productCustom.indexOf("{"));
            }

            Logger.log("json = " + jsonContent);
            if(jsonContent != null && !jsonContent.equals("")) {
               JSONObject jsonObject = (JSONObject)(new JSONTokener(jsonContent)).nextValue();
               Map rewardMap = this.parseRewards(jsonObject);
               this.showRewardLayouts(rewardMap);
            }
         } catch (JSONException e) {
            // Any JSONException from the response or the reward object ends up here, and the
            // rewards shown so far stay as they are.
            this.showErrorMessage();
            e.printStackTrace();
         }

      }
   }

   /**
    * Turns off the loading indicator, posts event 3735555 (the id the close button posts), and
    * shows a message box using two string resources.
    */
   private void showErrorMessage() {
      GameUtils.sendLoadingAction(2490368, false);
      GameEvent refreshEvent = new GameEvent(3735555);
      EventBus.getInstance().addEvent(refreshEvent);
      OGMSGBox.getInstance().showMsg(
            "提示", 
            OGWorld.instance.getString(2131099967), 
            0, 
            0, 
            "none", 
            -1, 
            OGWorld.instance.getString(2131099736), 
            -1, 
            "none", 
            -1, 
            false, 
            -1);
   }

   /**
    * Returns only the whitelisted keys, each with its string value. Every JSON key is trimmed
    * before matching, so " coin " is stored as "coin" while its value is read with the untrimmed
    * key. Keys that collide after trimming overwrite one another, and unknown keys are dropped.
    */
   public Map parseRewards(JSONObject jsonObject) {
      Map map = new HashMap();
      map.clear();
      String[] rewards = new String[]{
            "coin", 
            "coin_day", 
            "beancoin", 
            "beancoin_day", 
            "mastcard", 
            "mastcard_day", 
            "luckbag", 
            "luckbag_day", 
            "member", 
            "member_day", 
            "gag", 
            "gag_day", 
            "check", 
            "check_day", 
            "clear", 
            "clear_day", 
            "nhead01", 
            "nhead01_day", 
            "nhead02", 
            "nhead02_day", 
            "nhead03", 
            "nhead03_day", 
            "nhead04", 
            "nhead04_day", 
            "xhead01", 
            "xhead01_day", 
            "xhead02", 
            "xhead02_day", 
            "xhead03", 
            "xhead03_day", 
            "xhead04", 
            "xhead04_day", 
            "radio", 
            "radio_day", 
            "see", 
            "see_day", 
            "double", 
            "double_day", 
            "grab", 
            "grab_day"};
      int rewardLength = rewards.length;

      try {
         Iterator keys = jsonObject.keys();

         while(keys.hasNext()) {
            String rawKey = (String)keys.next();
            String key = rawKey.trim();

            // Linear scan of the whitelist for each JSON key; the names are unique, so at most one
            // matches.
            for(int i = 0; i < rewardLength; ++i) {
               if(key.compareTo(rewards[i]) == 0) {
                  String rewardVal = jsonObject.getString(rawKey);
                  map.put(rewards[i], rewardVal);
               }
            }
         }
      } catch (JSONException e) {
         // A failure partway through returns the entries collected so far and also shows the error
         // box.
         this.showErrorMessage();
         e.printStackTrace();
      }

      return map;
   }

   @Override
   protected void setup() {
      // Inflates and wires the panel only when the view 2131298477 is not already a child. If it
      // exists, nothing runs, including the render of pendingJson.
      if(GameUtils.indexOfChildById(2131298477) == -1) {
         LayoutInflater inflater = LayoutInflater.from(OGWorld.instance.appContext);
         inflater.inflate(2130903104, OGWorld.instance.buttonLayout);
         ImageButton closeButton = (ImageButton)OGWorld.instance.findViewById(2131298481);
         closeButton.setOnClickListener(new CloseClickListener4(this));
         ImageButton confirmButton = (ImageButton)OGWorld.instance.findViewById(2131298482);
         confirmButton.setOnClickListener(new ConfirmClickListener(this));
         this.handleResponse(pendingJson);
      }
   }

   @Override
   protected void teardown() {
   }

   /**
    * Posts GameEvent 3735562 to the shared EventBus and changes no panel state.
    */
   public void postRefreshEvent() {
      GameEvent refreshEvent = new GameEvent(3735562);
      EventBus.getInstance().addEvent(refreshEvent);
   }
}
