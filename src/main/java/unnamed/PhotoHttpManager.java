/*
 * Singleton that posts head-image uploads and turns each server reply or failure into one callback
 * event. sendUpload first lets resolveUploadUrl pick the endpoint from the bundle's id and store
 * callbackEventId, plus the URL for id 2. It then builds the form fields and posts them through an
 * HttpRequester tagged with that id. Replies reach onError2, which parses them with
 * handleUploadResult for id 1 or handleUploadResponse for id 2. onProgress reports an HTTP failure
 * and onStatus a timeout. Every path posts callbackEventId with a result flag and then zeroes it,
 * so later handlers for the same request skip the callback.
 */
package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class PhotoHttpManager extends AbstractOverlay
{
  private HttpRequester httpRequest;
  /**
   * Event to post when the current upload finishes. 0 means none, and then failures in the reply
   * handlers show a message box instead.
   */
  private int callbackEventId;
  /**
   * URL sent by an id 2 request, kept until its reply arrives because that reply carries only ret.
   */
  private String headUrl;
  private static PhotoHttpManager instance = null;

  /**
   * Must run before any reply, since it records the callback and URL that the handlers read; an
   * unknown id returns an empty URL and changes no fields.
   */
  private String resolveUploadUrl(Bundle bundle)
  {
    String headization = "";
    switch (bundle.getInt("id")) {
    case 1:
      callbackEventId = bundle.getInt("callbackeventid");
      headization = ServerConfig.uploadHeadUrl;
      break;
    case 2:
      callbackEventId = bundle.getInt("callbackeventid");
      headUrl = bundle.getString("headurl");
      headization = ServerConfig.uploadHeadImageUrl;
      break;
    default:
      break;
    }

    return headization;
  }

  public static PhotoHttpManager getInstance() {
    if (instance == null) {
      instance = new PhotoHttpManager();
    }
    return instance;
  }

  /**
   * The id is the one given to HttpRequester in sendUpload, so the reply goes to the parser for
   * the matching request type; other ids are only logged.
   */
  @Override
  public void onError2(int id, String msg) {
    Logger.log("GamePlayerPhotoHttpManager id=" + id + " msg=" + msg);
    switch (id) {
    case 1:
      handleUploadResult(msg);
      break;
    case 2:
      handleUploadResponse(msg);
      break;
    default:
      break;
    }
  }

  /**
   * Reports a failed HTTP request: the callback gets result false with a network-error message,
   * and the id is cleared before the event is queued.
   */
  @Override
  public void onProgress(int i, int errCode)
  {
    Logger.log("GamePlayerPhotoHttpManager fail http errCode=" + errCode);

    if (callbackEventId != 0) {
      GameEvent yesMsg = new GameEvent(callbackEventId);
      callbackEventId = 0;
      Bundle data = new Bundle();
      data.putBoolean("result", false);
      data.putString("msg", "网络异常，头像上传失败！");
      yesMsg.setBundle(data);
      EventBus.getInstance().addEvent(yesMsg);
    }
  }

  /**
   * Same failure report as onProgress but with a timeout message; nothing is posted if no callback
   * is pending.
   */
  @Override
  public void onStatus(int status)
  {
    Logger.log("GamePlayerPhotoHttpManager fail http timeout" + callbackEventId);

    if (callbackEventId != 0) {
      GameEvent yesMsg = new GameEvent(callbackEventId);
      Bundle data = new Bundle();
      data.putBoolean("result", false);
      data.putString("msg", "网络连接超时，头像上传失败！");
      yesMsg.setBundle(data);
      EventBus.getInstance().addEvent(yesMsg);
      callbackEventId = 0;
    }
  }

  /**
   * The url argument only appears in the log; the real endpoint comes from resolveUploadUrl.
   */
  public void sendUpload(String url, Bundle data) {
    Logger.log("sendHttpPost ______url=" + url + " id = " + 1);

    String tUrl = resolveUploadUrl(data);
    ValvaNix.writeLog1("[getServInfo].headurl=" + tUrl, false);
    int id = data.getInt("id");

    List params = buildUploadParams(data);

    int size = 0;
    List keys = null;
    List values = null;

    // An empty or null parameter list leaves keys and values null, so the post carries no form
    // fields. This is what happens for an id other than 1 or 2.
    if ((params != null) && ((size = params.size()) > 0)) {
      keys = new ArrayList(size);
      values = new ArrayList(size);

      for (int i = 0; i < size; i++) {
        BasicNameValuePair pair = (BasicNameValuePair)params.get(i);
        keys.add(pair.getName());
        values.add(pair.getValue());

        Logger.log("sendHttpPost parm[" + i + "]  size=" + pair.getValue().length() + " " + pair.getName());
      }
    }

    this.httpRequest = new HttpRequester(this, id);
    // Uses 10-second connect and read limits, after which onStatus or onProgress reports the
    // failure.
    this.httpRequest.post(OGWorld.instance, tUrl, null, keys, values, 10000, 10000);
  }

  /**
   * Id 1 sends eight fields ending with the hex image, declared as a 120 by 120 JPEG. Id 2 sends
   * the four shared account fields plus headurl. Any other id yields an empty list.
   */
  private List buildUploadParams(Bundle bundle) {
    String head = "";
    int id = bundle.getInt("id");
    List params = new ArrayList();

    if (id == 1) {
      head = bundle.getString("head");

      params.add(new BasicNameValuePair("server_type", String.valueOf(2)));
      params.add(new BasicNameValuePair("access_token", UserData.getRoomTag()));
      params.add(new BasicNameValuePair("token_type", "bep"));
      params.add(new BasicNameValuePair("user_name", UserData.getAccountName()));
      params.add(new BasicNameValuePair("img_type", "jpg"));
      params.add(new BasicNameValuePair("width", "120"));
      params.add(new BasicNameValuePair("height", "120"));
      params.add(new BasicNameValuePair("img", head));
    }
    else if (id == 2) {
      String headUrl = bundle.getString("headurl");

      params.add(new BasicNameValuePair("server_type", String.valueOf(2)));
      params.add(new BasicNameValuePair("access_token", UserData.getRoomTag()));
      params.add(new BasicNameValuePair("token_type", "bep"));
      params.add(new BasicNameValuePair("user_name", UserData.getAccountName()));
      params.add(new BasicNameValuePair("headurl", headUrl));
    }

    return params;
  }

  private boolean handleUploadResult(String data) {
    boolean succ = true;
    try {
      JSONObject headResult = new JSONObject(data);

      int ret = headResult.getInt("ret");
      // The url is read before ret is checked, so a reply without url throws and is handled as a
      // failure even if ret is 0.
      String url = headResult.getString("url");

      if (ret == 0) {
        UserData.setHeadUrl(url);
        notifyHeadChanged();
      } else {
        succ = false;
        Logger.log("GamePlayerPhotoHttpManager fail 上传头像应答ret=" + ret);
      }
    }
    catch (Exception e) {
      succ = false;
      e.printStackTrace();
    }

    // After a successful upload, an active bag-shop item triggers event 65558 with operCode
    // takeoff and goodType 3 for that item.
    Product item = BagShopModule.getInstance().findActiveItem();
    if ((item != null) && (succ)) {
      GameEvent takeoff = new GameEvent(65558);
      Bundle bTakeoff = new Bundle();
      bTakeoff.putString("goodCode", item.getName());
      bTakeoff.putInt("goodType", 3);
      bTakeoff.putString("operCode", "takeoff");
      takeoff.setBundle(bTakeoff);
      EventBus.getInstance().addEvent(takeoff);

      Logger.log("photouploadsuccess unwear head=" + item.getName());
    }

    Logger.log("photouploadsuccess callbackEventId_upload=" + callbackEventId);

    if (callbackEventId != 0) {
      GameEvent yesMsg = new GameEvent(callbackEventId);
      callbackEventId = 0;
      Bundle data1 = new Bundle();
      data1.putBoolean("result", succ);
      if (!succ) {
        data1.putString("msg", "头像上传失败！");
      } else {
        // On success, PlayerInfoPage.retryCount is reset to 20 before the callback is queued.
        PlayerInfoPage.retryCount = 20;
      }
      yesMsg.setBundle(data1);
      EventBus.getInstance().addEvent(yesMsg);
    }
    else if (!succ) {
      OGMSGBox.getInstance().showMsg("提示", "头像上传失败！");
    }

    return succ;
  }

  private boolean handleUploadResponse(String data) {
    boolean succ = true;
    try {
      JSONObject headResult = new JSONObject(data);

      int ret = headResult.getInt("ret");

      if (ret == 0) {
        // The stored headUrl is saved only when ret is 0 and then cleared; after a failure it
        // stays until the next id 2 request overwrites it.
        UserData.setHeadUrl(headUrl);
        notifyHeadChanged();
        headUrl = "";
      } else {
        succ = false;
        Logger.log("GamePlayerPhotoHttpManager fail 上传头像应答ret=" + ret);
      }
    }
    catch (Exception e) {
      succ = false;
      e.printStackTrace();
    }

    Logger.log("photourluploadsuccess callbackEventId_upload=" + callbackEventId);

    if (callbackEventId != 0) {
      GameEvent yesMsg = new GameEvent(callbackEventId);
      callbackEventId = 0;
      Bundle setBundle = new Bundle();
      setBundle.putBoolean("result", succ);
      if (!succ) {
        setBundle.putString("msg", "头像上传失败！");
      }
      yesMsg.setBundle(setBundle);
      EventBus.getInstance().addEvent(yesMsg);
    }
    else if (!succ) {
      OGMSGBox.getInstance().showMsg("提示", "头像上传失败！");
    }

    // Event 901 is queued only on success, after the callback event.
    if (succ) {
      GameEvent openMsg = new GameEvent(901);
      EventBus.getInstance().addEvent(openMsg);
    }

    return succ;
  }

  /**
   * Marks the change-head task as done once per user. It acts only while the saved flag is not "1"
   * and scoreState.headImgUrl differs from lastTitle. Then it saves the flag, updates one task's
   * actionType and asks for a task refresh with event 1114314.
   */
  private void notifyHeadChanged()
  {
    if (GameUtils.getUserPrefOrDefault("fish_task_state_changehead").compareTo("1") != 0) {
      if (UserData.scoreState.headImgUrl.compareTo(UserData.lastTitle) != 0)
      {
        GameUtils.savePrefWithUser("fish_task_state_changehead", 1);

        // The size check keeps index ACTION_THREE - 1 in range; for example, a value of 3 needs at
        // least 3 tasks and updates index 2.
        if ((TaskPanel.normalTasks != null) && (TaskPanel.normalTasks.size() >= TaskPanel.ACTION_THREE)) {
          ((TaskItem)TaskPanel.normalTasks.get(TaskPanel.ACTION_THREE - 1)).actionType = TaskPanel.ID_KIND_INT;
        }

        GameEvent msg = new GameEvent(1114314);
        Bundle data = new Bundle();
        data.putInt("tasktype", TaskPanel.TAB_NORMAL);
        msg.setBundle(data);
        EventBus.getInstance().addEvent(msg);
      }
    }
  }
}
