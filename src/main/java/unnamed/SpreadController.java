/*
 * Fetches the banner's promotion list over HTTP, falls back to a bundled JSON asset when that
 * fails, and stores the result in the static spreadItems list that SpreadBannerView reads.
 * fetchData starts the request, SpreadDataCallback hands the reply to parseResponse, and each
 * outcome posts message 64 to OGWorld's load handler, with arg1 -1 when the server list is
 * rejected or there is no network. loadImages then downloads missing image files and reports slide
 * indexes through message 62, plus one -1 when any item needs no download. The singleton also owns
 * the one shared SpreadBannerView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Message;

import com.elteria.main.OGWorld;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpreadController
  implements ImageCallback
{
  private static SpreadController instance = null;
  public static SpreadBannerView bannerView;
  /**
   * Once true, fetchData reuses spreadItems instead of requesting again; it is set from whether
   * the server reply produced any items.
   */
  public static boolean hasData = false;
  public static List spreadItems = new ArrayList();
  private static int requestType = 1;
  /**
   * Upper bound on the items taken from either source; for example, a list of 8 entries yields 5.
   */
  private int maxItems = 5;
  private String cacheKey = "SPREAD_DATA";

  /**
   * Creates the instance lazily and, on that first call, the shared banner view too; later calls
   * return the same object.
   */
  public static SpreadController getInstance()
  {
    if (instance == null)
    {
      instance = new SpreadController();
      if (bannerView == null)
        bannerView = new SpreadBannerView();
    }
    return instance;
  }

  /**
   * Expects an object whose "array" holds entries with dest, pos and url. A null string gives an
   * empty list, and a JSON error stops parsing but keeps the entries read before it. The order
   * field is never set and stays 0.
   */
  private List parseItems(String paramString)
  {
    int j = 0;
    List localList = new ArrayList();
    Logger.debug("[loadData]." + paramString);
    if (paramString != null)
    {
      try
      {
        JSONArray localJSONArray = new JSONObject(paramString).getJSONArray("array");
        int i = this.maxItems > localJSONArray.length() ? localJSONArray.length() : this.maxItems;
        for (; j < i; j++)
        {
          SpreadItem localSpreadItem = new SpreadItem();
          localSpreadItem.destination = localJSONArray.getJSONObject(j).getString("dest");
          localSpreadItem.position = localJSONArray.getJSONObject(j).getInt("pos");
          localSpreadItem.imageUrl = localJSONArray.getJSONObject(j).getString("url");
          localSpreadItem.loaded = false;
          Logger.debug("[loadData]." + localSpreadItem.order + "/" + localSpreadItem.position + "/" + localSpreadItem.imageUrl);
          localList.add(localSpreadItem);
        }
      }
      catch (JSONException localJSONException)
      {
      }
    }
    return localList;
  }

  final void parseResponse(String paramString)
  {
    Logger.debug("[analysis]=" + paramString);
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      if (localJSONObject.getInt("Status") == 1)
      {
        // Items are built in a temporary list first, so a parse error midway leaves spreadItems
        // unchanged until the fallback clears it.
        ArrayList localArrayList = new ArrayList();
        JSONArray localJSONArray = localJSONObject.getJSONArray("Result");
        Logger.debug("[analysis].jsArray=" + localJSONArray.length());
        int i = this.maxItems > localJSONArray.length() ? localJSONArray.length() : this.maxItems;
        for (int j = 0; j < i; j++)
        {
          SpreadItem localSpreadItem = new SpreadItem();
          localSpreadItem.destination = localJSONArray.getJSONObject(j).getJSONObject("TweetVO").getString("promote_event");
          localSpreadItem.position = localJSONArray.getJSONObject(j).getJSONObject("TweetVO").getInt("order_id");
          localSpreadItem.imageUrl = localJSONArray.getJSONObject(j).getJSONObject("TweetVO").getString("promote_img");
          localSpreadItem.loaded = false;
          Logger.debug("[analysis]." + localSpreadItem.destination + "/" + localSpreadItem.position + "/" + localSpreadItem.imageUrl);
          localArrayList.add(localSpreadItem);
        }
        spreadItems.clear();
        // An empty server list falls back to the bundled data
        if (localJSONArray.length() == 0)
          loadLocalData();
        else
          spreadItems.addAll(localArrayList);
        hasData = !spreadItems.isEmpty();
        Message localMessage2 = new Message();
        // arg1 is left at 0, unlike the -1 that fallBackToLocalData sends.
        localMessage2.what = 64;
        OGWorld.instance.loadHandler.sendMessage(localMessage2);
      }
      else
      {
        // Any Status other than 1, and any exception including a missing field, falls back to the
        // bundled data.
        fallBackToLocalData();
      }
    }
    catch (Exception localException)
    {
      Logger.debug("[analysis].e" + localException.toString());
      fallBackToLocalData();
    }
  }

  // The server's list failed: the bundled data is shown, and message 64 carries arg1 -1
  private void fallBackToLocalData()
  {
    spreadItems.clear();
    loadLocalData();
    Message localMessage1 = new Message();
    localMessage1.arg1 = -1;
    localMessage1.what = 64;
    OGWorld.instance.loadHandler.sendMessage(localMessage1);
  }

  // Loads the spread items from the bundled json/spread.json asset
  final void loadLocalData()
  {
    String localObject = null;
    try
    {
      InputStream localInputStream = OGWorld.instance.getAssets().open("json/spread.json");
      int i = localInputStream.available();
      byte[] arrayOfByte = new byte[i];
      localInputStream.read(arrayOfByte);
      localObject = new String(arrayOfByte, "utf-8");
      localInputStream.close();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    // If the asset can't be read the string stays null, so spreadItems becomes an empty list. The
    // field is given a new list rather than being filled in place.
    spreadItems = parseItems(localObject);
  }

  @Override
  public void onImageLoaded(String paramString, ImageRequest paramImageRequest)
  {
    // Only Drawable results are reported. The request id, which loadImages set to the slide index,
    // becomes arg1 of message 62.
    if ((paramImageRequest == null) || (paramImageRequest.result == null) || (!(paramImageRequest.result instanceof Drawable)))
      return;
    Logger.debug("[onLoadComplete].url=" + paramString + "/" + paramImageRequest.result);
    Message localMessage = new Message();
    localMessage.arg1 = paramImageRequest.requestId;
    localMessage.what = 62;
    OGWorld.instance.loadHandler.sendMessage(localMessage);
  }

  public void reload()
  {
    // showBanner runs first because fetchData may call refreshSlides straight away, and that
    // relies on the dot views and timer that showBanner sets up.
    bannerView.showBanner();
    fetchData();
  }

  public void stop()
  {
    if (bannerView != null)
      bannerView.release();
  }

  public void fetchData()
  {
    Logger.debug("[OGSpreadController.getData]" + hasData);
    if (hasData)
    {
      // Data already held is rebuilt into slides without a request, and the banner container is
      // then hidden.
      bannerView.refreshSlides();
      bannerView.setBannerVisible(false);
      return;
    }
    hasData = false;
    // With no network, message 64 goes out with arg1 -1 and spreadItems is left as it is.
    if (!GameUtils.checkNetworkAndWarn())
    {
      Message localMessage = new Message();
      localMessage.arg1 = -1;
      localMessage.what = 64;
      OGWorld.instance.loadHandler.sendMessage(localMessage);
      return;
    }
    // The reply comes back through SpreadDataCallback, which passes the text to parseResponse.
    HttpRequester localHttpRequester = new HttpRequester(new SpreadDataCallback(this), requestType);
    String str = ServerConfig.spreadUrl + "?cid=" + GameUtils.getChannelId() + "&vid=" + GameUtils.getAppVersionName() + "&package=" + GameUtils.getPackageNameSafe() + "&gid=" + GameUtils.getEmptyId();
    Logger.debug("[getData]" + str);
    localHttpRequester.get(OGWorld.instance, str, 5000, 10000);
  }

  /**
   * Handles each item that has a non-blank address but no cached file. If no request for that
   * address is queued, one is queued with the item's index as its id and loaded asynchronously; if
   * one is already queued, message 62 with that index is sent at once. Items needing no download
   * set a flag that sends a single message 62 with arg1 -1 after the loop. For example, with item
   * 0 cached, item 1 missing, and item 2 missing but already queued, a request with id 1 starts,
   * 62/2 is sent, then 62/-1.
   */
  public void loadImages()
  {
    if ((spreadItems == null) || (spreadItems.isEmpty()))
      return;
    int i = 0;
    boolean bool = false;
    for (SpreadItem localSpreadItem : (List<SpreadItem>)spreadItems)
    {
      if ((localSpreadItem.imageUrl != null) && (localSpreadItem.imageUrl.trim().length() > 0) && (GameUtils.fileNotExists(GameUtils.getFileName(localSpreadItem.imageUrl))))
      {
        if (ImageRequestQueue.getInstance().findByUrl(localSpreadItem.imageUrl) == null)
        {
          Logger.debug("[loadImage].data.mImgUrl=" + localSpreadItem.imageUrl + " i=" + i);
          ImageRequest localImageRequest = new ImageRequest();
          localImageRequest.requestId = i;
          localImageRequest.resultType = 2;
          localImageRequest.url = localSpreadItem.imageUrl;
          localImageRequest.createFile = true;
          ImageRequestQueue.getInstance().addRequest(localImageRequest);
          new ImageLoader(this).loadAsync(localImageRequest.url);
        }
        else
        {
          Message localMessage2 = new Message();
          localMessage2.arg1 = i;
          localMessage2.what = 62;
          OGWorld.instance.loadHandler.sendMessage(localMessage2);
        }
      }
      else
      {
        bool = true;
      }
      i++;
    }
    Logger.debug("[loadImage].refresh=" + bool);
    if (bool)
    {
      Message localMessage1 = new Message();
      localMessage1.arg1 = -1;
      localMessage1.what = 62;
      OGWorld.instance.loadHandler.sendMessage(localMessage1);
    }
  }
}
