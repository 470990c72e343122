/*
 * Holds one notice parsed from a JSON object; the constructor reads six keys and turns the integer
 * Id into a string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeInfo {
   public String content;
   public String gameId;
   public String id;
   public int noticeType;
   public String overdueDate;
   public String title;

   public NoticeInfo(JSONObject json) {
      try {
         this.id = String.valueOf(json.getInt("Id"));
         this.title = json.getString("Title");
         this.content = json.getString("Content");
         this.overdueDate = json.getString("OverdueDate");
         this.gameId = json.getString("GameId");
         this.noticeType = json.getInt("NoticeType");
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }
}
