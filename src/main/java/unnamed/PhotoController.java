/*
 * Game state that shows the photo panel and handles its events. It also offers static helpers that
 * upload a cropped head image or a head URL through PhotoHttpManager. Activation queues event
 * 4259841, and onResponse answers it by inflating and binding the panel. Event 4259843 deactivates
 * the state; the close click and onResumeGame both post it. onDeactivated removes the inflated
 * view and drops the panel, so the next getPanel builds a fresh one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.elteria.main.OGWorld;

public class PhotoController extends AbstractGameState
{
  private PhotoPanel panel;
  /**
   * Holds the state that was active before this one, captured on activation; it stays 0 until the
   * first activation.
   */
  private int savedStateId = 0;
  private static PhotoController instance = null;

  /**
   * Panel body offset in dp, turned into pixel margins by PhotoPanel when it binds its views.
   */
  public static int bodyDipX = 0;
  public static int bodyDipY = 0;

  public void update(float delta)
  {
    EventBus.getInstance().tick(delta, this);
  }

  public static PhotoController getInstance() {
    if (instance == null) {
      instance = new PhotoController();
    }
    return instance;
  }

  /**
   * The refresh only queues an event, so setup runs later through onResponse on an EventBus tick.
   */
  protected void onActivated() {
    getPanel().requestRefresh();
    savedStateId = StateMachine.getPreviousState();
  }

  /**
   * Shows a 20-second loading dialog that hides itself on timeout, then posts PhotoLoadRunnable to
   * run later on OGWorld's queue.
   */
  public static void showFastLoading() {
    GameUtils.showTimeLoading(OGWorld.instance, true, "急速加载中，马上就好...", 20000L, new UploadTimeOutListener());
    OGWorld.instance.post(new PhotoLoadRunnable());
  }

  public static void uploadHead(Drawable drawable, int callBackEventId) {
    Bundle data = new Bundle();
    // Drawable to bitmap, then JPEG bytes, then hex text; the logged length is that of the hex
    // text sent, not the JPEG size.
    String strsdata = GameUtils.bytesToHex(GameUtils.bitmapToJpegBytes(GameUtils.drawableToBitmap(drawable)));

    Logger.log("img-size=" + strsdata.length());

    data.putString("head", strsdata);
    data.putInt("callbackeventid", callBackEventId);
    // Id 1 makes PhotoHttpManager use ServerConfig.uploadHeadUrl and the image parameters; the
    // empty url argument is only logged there.
    data.putInt("id", 1);
    PhotoHttpManager.getInstance().sendUpload("", data);
  }

  public static void uploadHeadUrl(String tmpUrl, int callBackEventId) {
    Bundle data = new Bundle();
    data.putString("headurl", tmpUrl);
    Logger.log("img-url=" + tmpUrl);
    data.putInt("callbackeventid", callBackEventId);
    // Id 2 selects the URL upload path, and PhotoHttpManager keeps headurl to store it once the
    // server succeeds.
    data.putInt("id", 2);
    PhotoHttpManager.getInstance().sendUpload("", data);
  }

  /**
   * Removes the view whose id PhotoPanel binds its close handler to, then logs the children still
   * left in buttonLayout.
   */
  protected void onDeactivated() {
    GameUtils.removeChildInD(2131297901);
    if (panel != null) {
      panel.teardown();
      panel = null;
    }

    for (int i = 0; i < OGWorld.instance.buttonLayout.getChildCount(); i++)
      Logger.log("viewlist shut id=" + Integer.toHexString(OGWorld.instance.buttonLayout.getChildAt(i).getId()) + " visible=" + OGWorld.instance.buttonLayout.getChildAt(i).getVisibility());
  }

  /**
   * Layer id shared with the panel event family 4259841 to 4259843.
   */
  public int getLayerId()
  {
    return 4259840;
  }

  /**
   * Returns the state saved in onActivated, not an id of its own.
   */
  public int getStateId() {
    return savedStateId;
  }

  public void onPause() {
  }

  /**
   * Resuming closes the photo state instead of restoring it.
   */
  public void onResumeGame() {
    GameEvent msg = new GameEvent(4259843);
    EventBus.getInstance().addEvent(msg);
  }

  /**
   * 4259841 builds the panel and 4259842 refreshes the HUD. 4259843 deactivates the state, which
   * is the path taken by the close click and by onResumeGame.
   */
  public void onResponse(GameEvent event)
  {
    switch (event.eventId) {
    case 4259841:
      getInstance().getPanel().setup();
      break;
    case 4259842:
      OGWorld.instance.hud.refresh();
      break;
    case 4259843:
      deactivate();
      break;
    default:
      break;
    }
  }

  public PhotoPanel getPanel() {
    if (panel == null) {
      panel = new PhotoPanel();
    }
    return panel;
  }
}
