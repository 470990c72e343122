/*
 * Builds and drives a gift-pack offer popup: it asks for offer data through EventBus events, turns
 * the returned JSON into a map of item key to count, and fills one of several layout sections with
 * icons, text, price and countdowns. setup inflates the layout and wires the click listeners, then
 * calls requestGiftOrder when GiftManager already holds a charge template for the current mode, or
 * requestGiftList otherwise. parseGiftResponse, parseAndShowMonthCard and parseAndShowSpec pick a
 * style and call a show*View method. Each of those calls showStyleLayout to switch sections and
 * one of the update*Icons methods to fill up to four item slots. The static gift fields and the
 * single static Timer are shared by all instances, and closeStage decides whether error and empty
 * paths also post the close event.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.view.RotateTextView;
import com.og.base.log.ValvaNix;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GiftPopupView extends BaseLayer
  {
	/**
	 * Static, so every instance shares these values; setGiftInfo writes this group together, and
	 * giftName is read later by setup, parseGiftResponse and closeGiftPop as the key for
	 * GiftManager's stored gift info.
	 */
	public static long startTime = 0;
	public static long endTime = 0;
	/** 礼包名 */
	public static String giftName = "";
	/**
	 * Only setGiftInfo writes this field; setup, buyGift and the response parsers read
	 * GiftManager.fixedBuyMode instead.
	 */
	public static int popMode = 0;
	public static int giftType = 1;
	
	/**
	 * One timer and one task for the whole class: startCountdown and startTimeGiftTick both call
	 * cancelTimers first, so starting either tick stops whatever tick was running, even one
	 * started by another instance.
	 */
	public static Timer countdownTimer = null;
	public static TimerTask countdownTask = null;
	
	/**
	 * Every show path calls startFlipping only after checking this for null, so a popup without a
	 * flipper just skips that step.
	 */
	private ViewFlipper flipper;
	/**
	 * Passed as the timeout to every showTimeLoading call in this class, together with a listener
	 * object that is built for that request.
	 */
	private int requestTimeout = 5000;
	/**
	 * 0 makes sendCloseIfNeeded post the close event; any other value suppresses it. Both request
	 * methods reset it to 0 after posting their event.
	 */
	private int closeStage = 0;

	/**
	 * Filled from SdkPackageKey when a response with Status 1 is parsed; buyGift passes it to
	 * requestGiftPay as the pay type code, and onBuyClicked joins it to productId for the busy
	 * dialog.
	 */
	private String sdkPackageKey = "";
	private TextView titleView = null;
	/** 礼包ID */
	private String productId = "";
	
	/**
	 * Read from a string resource in setup and shown as the loading text for requestGiftOrder and
	 * requestGiftList, so neither request should run before setup.
	 */
	private String loadingMessage = "";
	private String pendingMessage = "";
	/** 随机数 */
	private Random random = new Random();
	
	/**
	 * Style codes 1 to 6, compared with the integer parsed from a product template's value to
	 * choose the JSON content block (newcontentA to newcontentE) and the builder method; styleF is
	 * used only to pick the title image in setStyleLabel.
	 */
	private int styleA = 1;
	private int styleB = 2;
	private int styleC = 3;
	private int styleD = 4;
	private int styleE = 5;
	private int styleF = 6;
	
	/**
	 * Section codes for showStyleLayout, which shows the sections whose code equals its argument;
	 * viewLoading turns on two sections at once.
	 */
	private int viewGift = 1;
	private int viewSale = 2;
	private int viewPanel = 3;
	private int viewSpec = 4;
	private int viewEmpty = 5;
	private int viewLoading = 6;
	
	// countdown in milliseconds
	private int countdownSeconds = 0;
	/**
	 * Set from newcount in showSpecGiftView and lowered by tickRemain; crossing from above zero to
	 * zero or below closes the popup.
	 */
	private int remainCount = 0;
	
  /**
   * Routes the item map to a slot filler: styleC uses the card slots, styleA and styleB use the
   * sale slots, and any other style leaves the slots untouched.
   */
  private void showStyleView(int paramInt, Map paramMap)
  {
    if (paramInt == this.styleC)
    {
      updateCardIcons(paramMap);
      return;
    }
    if ((paramInt == this.styleB) || (paramInt == this.styleA))
    {
      updateSaleIcons(paramMap);
      return;
    }
  }

  /**
   * Stores the offer window, name, mode and type in the shared static fields, overwriting whatever
   * the previous offer left there.
   */
  public static void setGiftInfo(long startTime1, long endTime1, String giftName1, int popMode1, int paramInt5)
  {
    startTime = startTime1;
    endTime = endTime1;
    giftName = giftName1;
    popMode = popMode1;
    giftType = paramInt5;
  }

  /**
   * Starts a payment by posting an event whose Bundle carries pid, payTypeCode and extend. From
   * buyGift, pId is productId, payTypeCode is sdkPackageKey, paramInt is GiftModule.noneValue and
   * extendStr is the template key for the current buy mode. A timed loading indicator with its own
   * timeout listener is shown first, so the user sees a wait state until the result or the
   * timeout.
   */
  private void requestGiftPay(String pId, String payTypeCode, int paramInt, String extendStr)
  {
    Bundle localBundle;
    GameEvent localGameEvent;
    GameUtils.addByte((byte)9);
    Logger.debug("--reqSdk--giftName = " + pId + "payTypeCode:" + payTypeCode);
    ValvaNix.writeLog2("发送快充请求", false);
    GameUtils.showTimeLoading(OGWorld.instance, true, "正在请求中，请稍后", this.requestTimeout, new HideLoadingTimeoutListener(this));
    localBundle = new Bundle();
    localBundle.putString("pid", pId);
    localBundle.putString("payTypeCode", payTypeCode);
    // The extend value sent is rebuilt from the product id, the incoming extend string, the int
    // and the literal "gift", replacing the value the caller passed in.
    extendStr = GameUtils.buildMobclickString(pId, extendStr, paramInt, "gift");
    localBundle.putString("extend", extendStr);
    localGameEvent = new GameEvent(3735557);
    localGameEvent.setBundle(localBundle);
    EventBus.getInstance().addEvent(localGameEvent);
  }

  /**
   * Shows (VISIBLE, 0) or removes (GONE, 8) the four extra views as a group. If any one of them
   * cannot be found, none of them is changed, so the four never end up in mixed states.
   */
  private void setExtraViewsVisible(boolean paramBoolean)
  {
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298115);
    ImageButton localImageButton = (ImageButton)OGWorld.instance.findViewById(2131298114);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298131);
    TextView localTextView2 = (TextView)OGWorld.instance.findViewById(2131298132);
    if ((localGiftRelativeLayout1 == null) || (localImageButton == null) || (localTextView1 == null) || (localTextView2 == null))
      return;
    if (paramBoolean)
    {
      localGiftRelativeLayout1.setVisibility(0);
      localImageButton.setVisibility(0);
      localTextView1.setVisibility(0);
      localTextView2.setVisibility(0);
    }
    else
    {
      localGiftRelativeLayout1.setVisibility(8);
      localImageButton.setVisibility(8);
      localTextView1.setVisibility(8);
      localTextView2.setVisibility(8);
    }
  }

  /**
   * Cancels the task and then the timer and clears both fields. The start methods check for a null
   * timer, so clearing is what lets them build a new one; a second call finds both null and does
   * nothing.
   */
  public static void cancelTimers()
  {
    if (countdownTask != null)
    {
      countdownTask.cancel();
      countdownTask = null;
    }
    if (countdownTimer != null)
    {
      countdownTimer.cancel();
      countdownTimer = null;
    }
  }

  /**
   * Trims the key and tests for an exact match against the 20 "_day" keys; for example " coin_day
   * " gives true and "coin" gives false. The slot fillers use this to send day cards to the fourth
   * slot. A null key throws NullPointerException from trim.
   */
  public static boolean isDayCardKey(String key)
  {
    String str = key.trim();
    String[] dayKeys = {"coin_day", "beancoin_day", "mastcard_day", "luckbag_day", "member_day", "gag_day", "check_day",
        "clear_day", "nhead01_day", "nhead02_day", "nhead03_day", "nhead04_day", "xhead01_day", "xhead02_day",
        "xhead03_day", "xhead04_day", "radio_day", "see_day", "double_day", "grab_day"};
    for (String dayKey : dayKeys)
    {
      if (str.compareTo(dayKey) == 0)
        return true;
    }
    return false;
  }

  /**
   * Maps an item key to a drawable id. The plain key and its "_day" form share one icon, all nhead
   * keys share one, and all xhead keys share another. Any key not in the chain, luckbag and
   * luckbag_day included, gives 0, and callers then skip setBackgroundResource. Unlike
   * isDayCardKey, the key is not trimmed.
   */
  public static int getGiftIconRes(String paramString)
  {
    int i = 2130837989;
    if ((paramString.compareTo("coin") == 0) || (paramString.compareTo("coin_day") == 0))
      i = 2130837725;
    else if ((paramString.compareTo("beancoin") == 0) || (paramString.compareTo("beancoin_day") == 0))
      i = 2130837722;
    else if ((paramString.compareTo("mastcard") == 0) || (paramString.compareTo("mastcard_day") == 0))
      i = 2130837723;
    else if ((paramString.compareTo("member") == 0) || (paramString.compareTo("member_day") == 0))
      i = 2130837730;
    else if ((paramString.compareTo("gag") == 0) || (paramString.compareTo("gag_day") == 0))
      i = 2130837988;
    else if ((paramString.compareTo("check") == 0) || (paramString.compareTo("check_day") == 0))
      i = 2130837731;
    else if ((paramString.compareTo("clear") == 0) || (paramString.compareTo("clear_day") == 0))
      i = 2130837724;
    else if ((paramString.compareTo("nhead01") == 0) || (paramString.compareTo("nhead01_day") == 0)
        || (paramString.compareTo("nhead02") == 0) || (paramString.compareTo("nhead02_day") == 0)
        || (paramString.compareTo("nhead03") == 0) || (paramString.compareTo("nhead03_day") == 0)
        || (paramString.compareTo("nhead04") == 0) || (paramString.compareTo("nhead04_day") == 0))
      i = 2130837990;
    else if ((paramString.compareTo("xhead01") == 0) || (paramString.compareTo("xhead01_day") == 0)
        || (paramString.compareTo("xhead02") == 0) || (paramString.compareTo("xhead02_day") == 0)
        || (paramString.compareTo("xhead03") == 0) || (paramString.compareTo("xhead03_day") == 0)
        || (paramString.compareTo("xhead04") == 0) || (paramString.compareTo("xhead04_day") == 0))
      i = 2130837989;
    else if ((paramString.compareTo("radio") == 0) || (paramString.compareTo("radio_day") == 0))
      i = 2130837733;
    else if ((paramString.compareTo("see") == 0) || (paramString.compareTo("see_day") == 0))
      i = 2130837732;
    else if ((paramString.compareTo("double") == 0) || (paramString.compareTo("double_day") == 0))
      i = 2130837727;
    else if ((paramString.compareTo("grab") == 0) || (paramString.compareTo("grab_day") == 0))
      i = 2130837729;
    else
      i = 0;
    return i;
  }

  /**
   * Maps a charge type number to a display label: 1, 2, 7 and 100 each have their own label, 11
   * through 35 share one label, and any other number gives an empty string. The two callers in
   * this class read the label and discard it.
   */
  public static final String getGiftTypeName(int paramInt)
  {
    String str = "";
    switch (paramInt)
    {
    case 1:
      str = "金币";
      break;
    case 2:
      str = "金豆";
      break;
    case 7:
      str = "福袋";
      break;
    case 11:
    case 12:
    case 13:
    case 14:
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
      str = "礼包";
      break;
    case 100:
      str = "会员";
      break;
    default:
      break;
    }
    return str;
  }

  /**
   * Gives the display name for an item key; each "_day" key shares its base key's name, and every
   * head key (nhead01 to xhead04, with or without "_day") gives the same name. An unknown key
   * gives "", and the slot fillers then leave the slot's text as it was. The key is matched
   * exactly, without trimming.
   */
  public static String getGiftNameByKey(String key)
  {
    String str1 = "";
    if ((key.compareTo("coin") == 0) || (key.compareTo("coin_day") == 0))
      str1 = "金币";
    else if ((key.compareTo("beancoin") == 0) || (key.compareTo("beancoin_day") == 0))
      str1 = "金豆";
    else if ((key.compareTo("mastcard") == 0) || (key.compareTo("mastcard_day") == 0))
      str1 = "记牌器";
    else if ((key.compareTo("luckbag") == 0) || (key.compareTo("luckbag_day") == 0))
      str1 = "福袋";
    else if ((key.compareTo("member") == 0) || (key.compareTo("member_day") == 0))
      str1 = "会员";
    else if ((key.compareTo("gag") == 0) || (key.compareTo("gag_day") == 0))
      str1 = "禁言";
    else if ((key.compareTo("check") == 0) || (key.compareTo("check_day") == 0))
      str1 = "回看";
    else if ((key.compareTo("clear") == 0) || (key.compareTo("clear_day") == 0))
      str1 = "积分清零";
    else if ((key.compareTo("nhead01") == 0) || (key.compareTo("nhead01_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("nhead02") == 0) || (key.compareTo("nhead02_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("nhead03") == 0) || (key.compareTo("nhead03_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("nhead04") == 0) || (key.compareTo("nhead04_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("xhead01") == 0) || (key.compareTo("xhead01_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("xhead02") == 0) || (key.compareTo("xhead02_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("xhead03") == 0) || (key.compareTo("xhead03_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("xhead04") == 0) || (key.compareTo("xhead04_day") == 0))
      str1 = "头像";
    else if ((key.compareTo("radio") == 0) || (key.compareTo("radio_day") == 0))
      str1 = "喇叭";
    else if ((key.compareTo("see") == 0) || (key.compareTo("see_day") == 0))
      str1 = "看牌卡";
    else if ((key.compareTo("double") == 0) || (key.compareTo("double_day") == 0))
      str1 = "加倍卡";
    else if ((key.compareTo("grab") == 0) || (key.compareTo("grab_day") == 0))
      str1 = "抢地主卡";
    return str1;
  }
  
  /**
   * Appends a "[Gift]" suffix and sends the same line to both logs, so all popup trace lines can
   * be found by that marker.
   */
  private void logGiftMessage(String paramString)
  {
    String str = paramString + "[Gift]";
    ValvaNix.writeLog1(str, false);
    Logger.debug(str);
  }
  
  /**
   * Keeps only the text after the first "/]" marker: "[b/]Hello" becomes "Hello", "x/]" becomes
   * "", and text without the marker is returned unchanged. Only the first marker is removed, so
   * "a/]b/]c" becomes "b/]c".
   */
  private String stripGiftTag(String str)
  {
    String strResult;
    int i = str.indexOf("/]");
    if(i>=0)
      strResult = str.substring(i + 2);
    else
      return str;
    return strResult;
  }

  /**
   * Error path shared by the parsers: it stops the loading action, posts the close event when
   * closeStage is 0, and then opens a message box with an error string resource.
   */
  private void showErrorDialog()
  {
    GameUtils.sendLoadingAction(2490368, false);
    sendCloseIfNeeded();
    OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099967), 0, 0, "none", -1, OGWorld.instance.getString(2131099736), 1114276, "none", -1, false, -1);
  }

  /**
   * Builds a map from the JSON keys that match the 40 known item keys. Each JSON key is trimmed
   * before the match, the value is read as a string, and the map stores it under the trimmed name.
   * For example {" coin ":"100","foo":1} gives {coin=100}. Unknown keys are dropped, and if two
   * JSON keys trim to the same name, the one iterated last wins. The map is a HashMap, so the slot
   * fillers place items in hash order, not JSON order. A JSONException shows the error dialog but
   * still returns whatever was collected before it.
   */
  public Map parseGiftItems(JSONObject paramJSONObject)
  {
    HashMap localHashMap = new HashMap();
    localHashMap.clear();
    String[] arrayOfString = new String[40];
    arrayOfString[0] = "coin";
    arrayOfString[1] = "coin_day";
    arrayOfString[2] = "beancoin";
    arrayOfString[3] = "beancoin_day";
    arrayOfString[4] = "mastcard";
    arrayOfString[5] = "mastcard_day";
    arrayOfString[6] = "luckbag";
    arrayOfString[7] = "luckbag_day";
    arrayOfString[8] = "member";
    arrayOfString[9] = "member_day";
    arrayOfString[10] = "gag";
    arrayOfString[11] = "gag_day";
    arrayOfString[12] = "check";
    arrayOfString[13] = "check_day";
    arrayOfString[14] = "clear";
    arrayOfString[15] = "clear_day";
    arrayOfString[16] = "nhead01";
    arrayOfString[17] = "nhead01_day";
    arrayOfString[18] = "nhead02";
    arrayOfString[19] = "nhead02_day";
    arrayOfString[20] = "nhead03";
    arrayOfString[21] = "nhead03_day";
    arrayOfString[22] = "nhead04";
    arrayOfString[23] = "nhead04_day";
    arrayOfString[24] = "xhead01";
    arrayOfString[25] = "xhead01_day";
    arrayOfString[26] = "xhead02";
    arrayOfString[27] = "xhead02_day";
    arrayOfString[28] = "xhead03";
    arrayOfString[29] = "xhead03_day";
    arrayOfString[30] = "xhead04";
    arrayOfString[31] = "xhead04_day";
    arrayOfString[32] = "radio";
    arrayOfString[33] = "radio_day";
    arrayOfString[34] = "see";
    arrayOfString[35] = "see_day";
    arrayOfString[36] = "double";
    arrayOfString[37] = "double_day";
    arrayOfString[38] = "grab";
    arrayOfString[39] = "grab_day";
    // The bound comes from the array itself, so adding a key only needs a larger array and one
    // more assignment.
    int i = arrayOfString.length;
    try
    {
      Iterator<String> localIterator = paramJSONObject.keys();
      while (localIterator.hasNext())
      {
        // Keys are trimmed before the comparison, and the value is then read under the key as sent.
        String rawKey = localIterator.next();
        String str1 = rawKey.trim();
        // The inner loop does not break, but the known keys are distinct, so each JSON key can
        // match at most one of them.
        for (int j = 0; j < i; j++)
        {
          if (str1.compareTo(arrayOfString[j]) == 0)
          {
            String str2 = paramJSONObject.getString(rawKey);
            localHashMap.put(arrayOfString[j], str2);
          }
        }
      }
    }
    catch (JSONException localJSONException)
    {
      showErrorDialog();
      localJSONException.printStackTrace();
    }
    return localHashMap;
  }

  /**
   * Builds the popup: it inflates the layout, rescales some views on scaled screens, and attaches
   * a listener object to each clickable view, each given this popup. It then asks for data: a
   * cached charge template for the current buy mode leads to requestGiftOrder with the static
   * giftName, and no template leads to requestGiftList.
   */
  @Override
  protected void setup()
  {
    GameUtils.removeChildInD(2131297983);
    // Every later findViewById call searches OGWorld.instance, so the ids used in this class are
    // found only after this layout has been inflated into buttonLayout.
    LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903084, OGWorld.instance.buttonLayout);
    this.loadingMessage = OGWorld.instance.getString(2131099811);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298017);
    // resetLayout is applied only when OGWorld.isScaled is set; only the views checked here get
    // it, the others keep their inflated sizes.
    if (OGWorld.isScaled)
      GameUtils.resetLayout(localTextView1);
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131297998);
    if (OGWorld.isScaled)
      GameUtils.resetLayout(localGiftRelativeLayout1);
    LinearLayout localLinearLayout = (LinearLayout)OGWorld.instance.findViewById(2131298003);
    if (OGWorld.isScaled)
      GameUtils.resetLayout(localLinearLayout);
    Button localButton1 = (Button)OGWorld.instance.findViewById(2131297996);
    if (OGWorld.isScaled)
      GameUtils.resetLayout(localButton1);
    // What each listener does is defined in its own class; this method only pairs each view id
    // with a listener instance.
    localButton1.setOnClickListener(new DecreaseClickListenerE(this));
    ImageView localImageView1 = (ImageView)OGWorld.instance.findViewById(2131298029);
    localImageView1.setOnClickListener(new DecreaseClickListenerF(this));
    ImageButton localImageButton1 = (ImageButton)OGWorld.instance.findViewById(2131298031);
    localImageButton1.setOnClickListener(new IncreaseClickListenerF(this));
    RelativeLayout localGiftRelativeLayout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298040);
    localGiftRelativeLayout3.setOnClickListener(new DecreaseClickListenerG(this));
    RelativeLayout localGiftRelativeLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298041);
    localGiftRelativeLayout4.setOnClickListener(new IncreaseClickListenerG(this));
    RelativeLayout localGiftRelativeLayout5 = (RelativeLayout)OGWorld.instance.findViewById(2131298043);
    localGiftRelativeLayout5.setOnClickListener(new DecreaseClickListenerH(this));
    ImageButton localImageButton2 = (ImageButton)OGWorld.instance.findViewById(2131298082);
    localImageButton2.setOnClickListener(new IncreaseClickListenerH(this));
    RelativeLayout localGiftRelativeLayout6 = (RelativeLayout)OGWorld.instance.findViewById(2131298103);
    localGiftRelativeLayout6.setOnClickListener(new DecreaseClickListenerA(this));
    ImageButton localImageButton3 = (ImageButton)OGWorld.instance.findViewById(2131298085);
    localImageButton3.setOnClickListener(new IncreaseClickListenerA(this));
    ImageButton localImageButton4 = (ImageButton)OGWorld.instance.findViewById(2131298021);
    if (OGWorld.isScaled)
      GameUtils.resetLayout(localImageButton4);
    localImageButton4.setOnClickListener(new IncreaseClickListenerB(this));
    Button localButton3 = (Button)OGWorld.instance.findViewById(2131298154);
    localButton3.setOnClickListener(new DecreaseClickListenerB(this));
    Button localButton4 = (Button)OGWorld.instance.findViewById(2131298155);
    localButton4.setOnClickListener(new IncreaseClickListenerC(this));
    Button localButton5 = (Button)OGWorld.instance.findViewById(2131298157);
    localButton5.setOnClickListener(new DecreaseClickListenerC(this));
    Button localButton6 = (Button)OGWorld.instance.findViewById(2131298149);
    localButton6.setOnClickListener(new DecreaseClickListenerD(this));
    ImageButton localImageButton5 = (ImageButton)OGWorld.instance.findViewById(2131298112);
    localImageButton5.setOnClickListener(new IncreaseClickListenerD(this));
    ImageButton localImageButton6 = (ImageButton)OGWorld.instance.findViewById(2131298178);
    localImageButton6.setOnClickListener(new IncreaseClickListenerE(this));
    ImageButton localImageButton7 = (ImageButton)OGWorld.instance.findViewById(2131298179);
    localImageButton7.setOnClickListener(new BannerClickListenerA(this));
    ImageButton localImageButton8 = (ImageButton)OGWorld.instance.findViewById(2131298114);
    localImageButton8.setOnClickListener(new BannerClickListenerB(this));
    // The template map is keyed by the name that giftNameByState returns for the buy mode, so the
    // same lookup is needed in the parse methods that read the template afterwards.
    String curGiftMode = GiftManager.giftNameByState(GiftManager.fixedBuyMode);
    logGiftMessage("openView mGiftPopMode=" + GiftManager.fixedBuyMode + " mGiftName=" + giftName + " curGiftMode=" + curGiftMode);
    if (GiftManager.chargeTemplates.get(curGiftMode) != null)
    {
      logGiftMessage("openView mapGiftTemplate hava");
      requestGiftOrder(GiftManager.fixedBuyMode, giftName);
    }
    else
    {
      logGiftMessage("openView mapGiftTemplate no");
      requestGiftList();
    }
  }

  /**
   * Asks for a specific offer by posting an event with popMode and pId in its Bundle. A timed
   * loading indicator with timeout listener B is shown first. closeStage is reset to 0, so a later
   * empty or failed answer also posts the close event.
   */
  public void requestGiftOrder(int popMode, String pId)
  {
    GameEvent localGameEvent;
    ValvaNix.writeLog2("发送礼包请求...", false);
    GameUtils.showTimeLoading(OGWorld.instance, true, this.loadingMessage, this.requestTimeout, new SendGiftTimeoutListenerB(this));
    localGameEvent = new GameEvent(3735559);
    Bundle bundle = new Bundle();
    bundle.putInt("popMode", popMode);
    bundle.putString("pId", pId);
    localGameEvent.setBundle(bundle);
    EventBus.getInstance().addEvent(localGameEvent);
    setCloseStage(0);
  }

  /**
   * Finds the display template for a month-card offer. It reads the charge template value for
   * popMode, then scans GiftManager.proTemplates for the first entry whose name equals giftName
   * and whose value equals that charge value; that entry's description is the style JSON. For
   * example, with charge value "2" and entries (a,"1") and (g,"2") and giftName g, the style JSON
   * comes from g and temp is 2, which selects styleB. Every value checked along the way is parsed
   * as an int, so a non-numeric value before the match throws NumberFormatException.
   */
  public void parseAndShowMonthCard(String giftName, int popMode)
  {
    logGiftMessage("parseThenShowMonthCard giftName=" + giftName + " popMode=" + popMode);
    GameUtils.hideTimeLoading();
    String curMode = GiftManager.giftNameByState(popMode);
    ResultTextHolder localResultTextHolder = (ResultTextHolder)GiftManager.chargeTemplates.get(curMode);
    String chargeValue = localResultTextHolder.value;
    int j = GiftManager.proTemplates.size();
    int temp = -1;
    String customFile = "";
    for (int i = 0; i < j; i++)
    {
    	ResultTextInfo localResultTextInfo = (ResultTextInfo)GiftManager.proTemplates.get(i);
    	String str1 = localResultTextInfo.name;
    	String str2 = localResultTextInfo.value;
    	temp = Integer.parseInt(str2);
    	if ((str1.compareTo(giftName) == 0) && (chargeValue.compareTo(str2) == 0))
    	{
    		customFile = localResultTextInfo.description;
    		break;
    	}
    }
    // A missing or blank description counts as no match, and the full gift list is requested
    // instead of showing a view.
    if (customFile.trim().length() == 0)
    {
    	logGiftMessage("parseThenShowMonthCard listGiftStyle no");
    	requestGiftList();
    }
    else
    {
    	logGiftMessage("parseThenShowMonthCard listGiftStyle hava");
    	showMonthCardView(customFile, temp);
    }
  }

  /**
   * Fills the four generic slots. All four are hidden first, so slots not used by this map stay
   * hidden; a null map leaves everything hidden. Entries are placed in map iteration order into
   * slots one to four, entries after the fourth are ignored, and each slot reads as name + "X" +
   * count, for example a coin entry with "100" shows the coin name followed by "X100".
   */
  public void updateGiftIcons(Map dataMap)
  {
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298004);
    if (localGiftRelativeLayout1 != null)
      localGiftRelativeLayout1.setVisibility(8);
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298007);
    if (localGiftRelativeLayout2 != null)
    	localGiftRelativeLayout2.setVisibility(8);
    RelativeLayout giftRelativeLayout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298010);
    if (giftRelativeLayout3 != null)
    	giftRelativeLayout3.setVisibility(8);
    RelativeLayout localGiftRelativeLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298013);
    if (localGiftRelativeLayout4 != null)
    	localGiftRelativeLayout4.setVisibility(8);
    ImageView localImageView1 = (ImageView)OGWorld.instance.findViewById(2131298005);
    ImageView localImageView2 = (ImageView)OGWorld.instance.findViewById(2131298008);
    ImageView localImageView3 = (ImageView)OGWorld.instance.findViewById(2131298011);
    ImageView localImageView4 = (ImageView)OGWorld.instance.findViewById(2131298014);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298006);
    TextView localTextView2 = (TextView)OGWorld.instance.findViewById(2131298009);
    TextView localTextView3 = (TextView)OGWorld.instance.findViewById(2131298012);
    TextView localTextView4 = (TextView)OGWorld.instance.findViewById(2131298015);
    if (dataMap == null)
      return;
    // The counter advances for every entry even when that slot's container is missing, so a
    // missing slot is skipped and the next entry does not move up into it.
    int i = 0;
    for (String curName : (Set<String>)dataMap.keySet())
    {
      String giftNum = (String)dataMap.get(curName);
      if (i == 0)
      {
        if (localGiftRelativeLayout1 != null)
        {
          localGiftRelativeLayout1.setVisibility(0);
          int temp = getGiftIconRes(curName);
          if (temp != 0)
            localImageView1.setBackgroundResource(temp);
          String giftName1 = getGiftNameByKey(curName);
          if (giftName1.trim().length() != 0)
            localTextView1.setText(giftName1 + "X" + giftNum);
        }
      }
      else if (1 == i)
      {
        if (localGiftRelativeLayout2 != null)
        {
          localGiftRelativeLayout2.setVisibility(0);
          int j = getGiftIconRes(curName);
          if (j != 0)
            localImageView2.setBackgroundResource(j);
          String str6 = getGiftNameByKey(curName);
          if (str6.trim().length() != 0)
            localTextView2.setText(str6 + "X" + giftNum);
        }
      }
      else if (2 == i)
      {
        if (giftRelativeLayout3 != null)
        {
          giftRelativeLayout3.setVisibility(0);
          int i1 = getGiftIconRes(curName);
          if (i1 != 0)
            localImageView3.setBackgroundResource(i1);
          String str8 = getGiftNameByKey(curName);
          if (str8.trim().length() != 0)
            localTextView3.setText(str8 + "X" + giftNum);
        }
      }
      else if ((3 == i) && (localGiftRelativeLayout4 != null))
      {
        localGiftRelativeLayout4.setVisibility(0);
        int i2 = getGiftIconRes(curName);
        if (i2 != 0)
          localImageView4.setBackgroundResource(i2);
        String str9 = getGiftNameByKey(curName);
        if (str9.trim().length() != 0)
          localTextView4.setText(str9 + "X" + giftNum);
      }
      i++;
    }
  }

  /**
   * Shows the spec section with a styleC header. From showSpecGiftView, paramString2 to
   * paramString4 are line1 to line3 of newcontentC. The first text is line1 filled with the price,
   * with its tag stripped and kept on one line. The second text is line3 filled with the price
   * followed by line2, each with its tag stripped. The items go to the B slot set.
   */
  public void showStyleCCompactView(Map dataMap, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt)
  {
    showStyleLayout(this.viewSpec);
    setStyleLabel(paramString1, this.styleC);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298088);
    String str1 = stripGiftTag(GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(paramInt)}));
    localTextView1.setSingleLine(true);
    localTextView1.setText(GameUtils.convertMetaToHtml(str1));
    TextView localTextView2 = (TextView)OGWorld.instance.findViewById(2131298087);
    String str2 = stripGiftTag(GameUtils.formatPlaceholders(new String[]{paramString4, String.valueOf(paramInt)}));
    String str3 = stripGiftTag(paramString3);
    localTextView2.setText(GameUtils.convertMetaToHtml(str2 + str3));
    updateGiftIconsB(dataMap);
  }

  /**
   * Shows the two sections of viewLoading plus the four extra views, and sets the title through
   * the styleF path, which picks an image or a text. The card slots are filled through
   * showStyleView. From showMonthCardView, paramString2, p3 and p4 are line1, line2 and line3. The
   * first text is line1 filled with the price, multi-line at 12sp (unit 2 is
   * TypedValue.COMPLEX_UNIT_SP). The second text is line3 filled with the price followed by line2,
   * with no tag stripping here.
   */
  public void showStyleCView(Map dataMap, String paramString1, String paramString2, String p3, String p4, int paramInt)
  {
	    showStyleLayout(this.viewLoading);
	    setExtraViewsVisible(true);
	    setStyleText(this.styleF, paramString1);
	    showStyleView(this.styleC, dataMap);
	    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298134);
	    localTextView1.setSingleLine(false);
	    localTextView1.setTextSize(2, 12.0F);
	    String str1 = GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(paramInt)});
	    if (localTextView1 != null)
	      localTextView1.setText(GameUtils.convertMetaToHtml(str1));
	    TextView localTextView2 = (TextView)OGWorld.instance.findViewById(2131298133);
	    String str = GameUtils.formatPlaceholders(new String[]{p4, String.valueOf(paramInt)});
	    if (localTextView2 != null)
	      localTextView2.setText(GameUtils.convertMetaToHtml(str + p3));
  }

  /**
   * Shows the viewEmpty section for styleA. The title goes to the shared A/B title view, the sale
   * slots are filled, and the first tab is made visible. content is rendered as meta HTML, and
   * paramString2 filled with the price goes to the price view.
   */
  public void showStyleAView(Map dataMap, String giftName, String paramString2, String content, int price)
  {
	  TextView priceTextView;
	    showStyleLayout(this.viewEmpty);
	    setStyleText(this.styleA, giftName);
	    showStyleView(this.styleA, dataMap);
	    showStyleTabs(this.styleA);
	    TextView titleTextView = (TextView)OGWorld.instance.findViewById(2131298177);
	    priceTextView = (TextView)OGWorld.instance.findViewById(2131298176);
	    if (titleTextView != null)
	    	titleTextView.setText(GameUtils.convertMetaToHtml(content));
	    if (priceTextView != null)
	    	priceTextView.setText(GameUtils.convertMetaToHtml(GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(price)})));
  }

  /**
   * Panel variant for styleE: it sets the panel background and a styleE header, shows the E block
   * with line1 filled with the price plus line2 (both stripped), shows the icon panel, and starts
   * the countdown timer. The remaining count this view displays comes from remainCount, which
   * showSpecGiftView sets from newcount before calling here.
   */
  public void showStyleEView(Map dataMap, String paramString1, String paramString2, String content, int price, int count)
  {
    ((RelativeLayout)OGWorld.instance.findViewById(2131298037)).setBackgroundResource(2130837985);
    showStyleLayout(this.viewPanel);
    setStyleLabel(paramString1, this.styleE);
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298076);
    localGiftRelativeLayout1.setVisibility(0);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298077);
    String str1 = stripGiftTag(GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(price)}));
    String str2 = stripGiftTag(content);
    localTextView1.setText(GameUtils.convertMetaToHtml(str1 + str2));
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298042);
    localGiftRelativeLayout2.setVisibility(0);
    updateGiftIconsE(dataMap);
    startCountdown();
  }

  /**
   * Panel variant for styleD: it is built like styleE but with the D block, text set as plain text
   * without meta-to-HTML conversion, and startTimeGiftTick as its timer. The time itself is held
   * in countdownSeconds, which showSpecGiftView has already set from newtime.
   */
  public void showStyleDView(Map dataMap, String paramString1, String paramString2, String paramString3, int paramInt, long paramLong)
  {
    ((RelativeLayout)OGWorld.instance.findViewById(2131298037)).setBackgroundResource(2130837985);
    showStyleLayout(this.viewPanel);
    setStyleLabel(paramString1, this.styleD);
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298065);
    localGiftRelativeLayout1.setVisibility(0);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298066);
    String str1 = stripGiftTag(GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(paramInt)}));
    String str2 = stripGiftTag(paramString3);
    localTextView1.setText(str1 + str2);
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298042);
    localGiftRelativeLayout2.setVisibility(0);
    updateGiftIconsE(dataMap);
    startTimeGiftTick();
  }

  /**
   * Parses a payment answer. A null string, "[]", "null" or "loading" counts as no data: it
   * dismisses the loading state and, outside fixed buy mode (fixedBuyMode == -1), shows an error
   * message. With Status 1, the product fields are read, and productId and sdkPackageKey are
   * stored for buyGift. Any other Status does nothing further. Every path returns false.
   */
  public boolean handlePaymentAck(String msg)
  {
    Logger.debug("--managePaymentAck-- msg=" + msg);
    ValvaNix.writeLog2("parseGiftInfoSpec = msg" + msg, false);
    GameUtils.hideTimeLoading();
    if ((msg == null) || (msg.equals("[]")) || (msg.equals("null")))
    {
    	dismissLoading();
    	if (GiftManager.fixedBuyMode == -1)
    		OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
    	return false;
    }
    if (msg.equals("loading"))
    {
      dismissLoading();
      if (GiftManager.fixedBuyMode == -1)
        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
      return false;
    }
    try
    {
      JSONObject product = (JSONObject)new JSONTokener(msg).nextValue();
      Logger.debug(product.toString());
      if (product.getInt("Status") == 1)
      {
        // The results of these getX calls are discarded, but org.json throws JSONException when a
        // key is missing, so each call also requires its key; one missing key sends the whole
        // parse to the error dialog.
        product.getString("Info");
        JSONObject jsobject = product.getJSONObject("QuickProductInfo");
        jsobject.getString("ProductQuick");
        jsobject.getString("ProductDesc");
        this.productId = jsobject.getString("ProductId");
        this.sdkPackageKey = jsobject.getString("SdkPackageKey");
        getGiftTypeName(jsobject.getInt("ChargeType"));
        jsobject.getString("SdkPackageTitle");
        double getPrice = jsobject.getDouble("Price");
        // The cast drops the fraction: a Price of 6.0 or 6.5 both give 6.
        long price = (long)getPrice;
        jsobject.getLong("ChargeNum");
        jsobject.getString("ProductName");
        jsobject.getInt("IsQuick");
        // A whole price prints as "6.0" in Java, so this branch runs for whole prices and builds
        // the text "6".
        if (("" + getPrice).endsWith(".0"))
        {
          String str5 = "" + price;
        }
      }
    }
    catch (Exception ex)
    {
      showErrorDialog();
      ex.printStackTrace();
    }
    return false;
  }

  /**
   * Only stops the shared static timers; because they are static, this also stops a tick that
   * another instance started.
   */
  @Override
  protected void teardown()
  {
	  cancelTimers(); 
  }

  /**
   * Shows the section whose code equals style and hides (GONE) every other one; missing sections
   * are skipped. For example, style 3 (viewPanel) leaves only the panel section visible, while
   * style 6 (viewLoading) turns on two sections.
   */
  public void showStyleLayout(int style)
  {
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131297992);
    if (localGiftRelativeLayout1 != null)
      localGiftRelativeLayout1.setVisibility(this.viewGift == style ? 0 : 8);
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298022);
    if (localGiftRelativeLayout2 != null)
      localGiftRelativeLayout2.setVisibility(this.viewSale == style ? 0 : 8);
    RelativeLayout localGiftRelativeLayout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298036);
    if (localGiftRelativeLayout3 != null)
      localGiftRelativeLayout3.setVisibility(this.viewPanel == style ? 0 : 8);
    RelativeLayout localGiftRelativeLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298083);
    if (localGiftRelativeLayout4 != null)
      localGiftRelativeLayout4.setVisibility(this.viewSpec == style ? 0 : 8);
    RelativeLayout localGiftRelativeLayout5 = (RelativeLayout)OGWorld.instance.findViewById(2131298110);
    if (localGiftRelativeLayout5 != null)
      localGiftRelativeLayout5.setVisibility(this.viewLoading == style ? 0 : 8);
    RelativeLayout localGiftRelativeLayout6 = (RelativeLayout)OGWorld.instance.findViewById(2131297984);
    if (localGiftRelativeLayout6 != null)
      localGiftRelativeLayout6.setVisibility(this.viewLoading == style ? 0 : 8);
    RelativeLayout giftRelativeLayout7 = (RelativeLayout)OGWorld.instance.findViewById(2131298150);
    if (giftRelativeLayout7 != null)
      giftRelativeLayout7.setVisibility(this.viewEmpty != style ? 8 : 0);
  }

  /**
   * styleF sends the title to setStyleLabel's image-or-text path, styleA and styleB write it into
   * the shared A/B title view, and any other style leaves the title unchanged.
   */
  public void setStyleText(int style, String title)
  {
    if (style == this.styleF)
    {
      setStyleLabel(title, this.styleF);
    }
    else if ((style == this.styleA) || (style == this.styleB))
    {
      TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298182);
      if (localTextView1 != null)
        localTextView1.setText(title);
    }
  }

  /**
   * Same template search as parseAndShowMonthCard, but the matching entry's value chooses among
   * styles A to E and the view comes from showSpecGiftView. For example, a matching value "5"
   * gives levelId 5 and so the styleE countdown panel. No match, or a blank description, falls
   * back to requestGiftList.
   */
  public void parseAndShowSpec(String giftName, int popMode)
  {
    int levelId;
    logGiftMessage("parseThenShowSpec giftName=" + giftName + " popMode=" + popMode);
    GameUtils.hideTimeLoading();

    String curMode = GiftManager.giftNameByState(popMode);
    ResultTextHolder localResultTextHolder = (ResultTextHolder)GiftManager.chargeTemplates.get(curMode);
    String chargeValue = localResultTextHolder.value;
    int j = GiftManager.proTemplates.size();
    levelId = -1;
    String customFile = "";
    for (int i = 0; i < j; i++)
    {
		ResultTextInfo localResultTextInfo = (ResultTextInfo)GiftManager.proTemplates.get(i);
		String str1 = localResultTextInfo.name;
		String str2 = localResultTextInfo.value;
		levelId = Integer.parseInt(str2);
		if ((str1.compareTo(giftName) == 0) && (chargeValue.compareTo(str2) == 0))
		{
			customFile = localResultTextInfo.description;
			break;
		}
    }
    if (customFile.trim().length() == 0)
    {
		logGiftMessage("parseThenShowSpec listGiftStyle no");
		requestGiftList();
    }
    else
    {
		logGiftMessage("parseThenShowSpec listGiftStyle hava");
		showSpecGiftView(customFile, levelId);
    }
  }

  /**
   * Fills the sale slots. Non-day keys take slots one to three in map iteration order, and a
   * fourth non-day key is counted but not shown. Every day key goes to slot four, so with several
   * day keys each one overwrites the last and the final one iterated stays. All four slots are
   * hidden first, and a null map leaves them hidden.
   */
  public void updateSaleIcons(Map dataMap)
  {
	    RelativeLayout giftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298161);
	    if (giftRelativeLayout1 != null)
	    	giftRelativeLayout1.setVisibility(8);
	    ImageView ivAward1 = (ImageView)OGWorld.instance.findViewById(2131298162);
	    TextView tvAward1 = (TextView)OGWorld.instance.findViewById(2131298163);
	    RelativeLayout giftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298164);
	    if (giftRelativeLayout2 != null)
	    	giftRelativeLayout2.setVisibility(8);
	    ImageView ivAward2 = (ImageView)OGWorld.instance.findViewById(2131298165);
	    TextView tvAward2 = (TextView)OGWorld.instance.findViewById(2131298166);
	    RelativeLayout giftRelativeLayout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298167);
	    if (giftRelativeLayout3 != null)
	    	giftRelativeLayout3.setVisibility(8);
	    ImageView ivAward3 = (ImageView)OGWorld.instance.findViewById(2131298168);
	    TextView tvAward3 = (TextView)OGWorld.instance.findViewById(2131298169);
	    RelativeLayout giftRelativeLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298170);
	    if (giftRelativeLayout4 != null)
	    	giftRelativeLayout4.setVisibility(8);
	    ImageView ivAward4 = (ImageView)OGWorld.instance.findViewById(2131298171);
	    TextView tvAward4 = (TextView)OGWorld.instance.findViewById(2131298172);
	    if (dataMap == null)
	      return;
	    dataMap.size();
	    int i = 0;
	    for (String str : (Set<String>)dataMap.keySet())
	    {
	      String giftNum = (String)dataMap.get(str);
	      if (!isDayCardKey(str))
	      {
	        if (i == 0)
	        {
	          if (giftRelativeLayout1 != null)
	          {
	            giftRelativeLayout1.setVisibility(0);
	            int temp = getGiftIconRes(str);
	            if (temp != 0)
	              ivAward1.setBackgroundResource(temp);
	            String giftName1 = getGiftNameByKey(str);
	            if (giftName1.trim().length() != 0)
	              tvAward1.setText(giftName1 + "X" + giftNum);
	          }
	        }
	        else if (1 == i)
	        {
	          if (giftRelativeLayout2 != null)
	          {
	            giftRelativeLayout2.setVisibility(0);
	            int j = getGiftIconRes(str);
	            if (j != 0)
	              ivAward2.setBackgroundResource(j);
	            String str6 = getGiftNameByKey(str);
	            if (str6.trim().length() != 0)
	              tvAward2.setText(str6 + "X" + giftNum);
	          }
	        }
	        else if ((2 == i) && (giftRelativeLayout3 != null))
	        {
	          giftRelativeLayout3.setVisibility(0);
	          int i1 = getGiftIconRes(str);
	          if (i1 != 0)
	            ivAward3.setBackgroundResource(i1);
	          String str8 = getGiftNameByKey(str);
	          if (str8.trim().length() != 0)
	            tvAward3.setText(str8 + "X" + giftNum);
	        }
	        // Only non-day entries advance the counter, so a day card between other items does not
	        // use up one of the first three slots.
	        i++;
	        continue;
	      }
	      // day cards always go to the fourth slot
	      if (giftRelativeLayout4 != null)
	      {
	        giftRelativeLayout4.setVisibility(0);
	        int k = getGiftIconRes(str);
	        if (k != 0)
	          ivAward4.setBackgroundResource(k);
	        String str7 = getGiftNameByKey(str);
	        if (str7.trim().length() != 0)
	          tvAward4.setText(str7 + "X" + giftNum);
	      }
	    }
  }

  public void showStyleBView(Map dataMap, String paramString1, String paramString2, String content, int price)
  {
	  TextView priceView;
    showStyleLayout(this.viewEmpty);
    setStyleText(this.styleB, paramString1);
    showStyleView(this.styleB, dataMap);
    showStyleTabs(this.styleB);
    TextView titleView = (TextView)OGWorld.instance.findViewById(2131298177);
    priceView = (TextView)OGWorld.instance.findViewById(2131298176);
    if (titleView != null)
      titleView.setText(GameUtils.convertMetaToHtml(content));
    if (priceView != null)
      priceView.setText(GameUtils.convertMetaToHtml(GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(price)})));
  }

  /**
   * Main parser for the offer answer. Empty answers ("[]", "null", null, "loading") dismiss
   * loading, show an error outside fixed buy mode, and return false. A bad JSON parse or a Status
   * other than 1 shows the error dialog and returns false. With Status 1 the product fields are
   * stored, and ProductCustom is parsed for layout data only when IsQuick is 1. The method returns
   * true once Status is 1, even if building the view then fails, because that inner failure is
   * only printed.
   */
  public boolean parseGiftResponse(String msg)
  {
	boolean bFlag;
    logGiftMessage("parseGiftInfo msg=" + msg);
    GameUtils.hideTimeLoading();
    if ((msg == null) || (msg.equals("[]")) || (msg.equals("null")))
    {
    	dismissLoading();
    	if (GiftManager.fixedBuyMode == -1)
    		OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
    	bFlag = false;
    }
    else if (msg.equals("loading"))
    {
      dismissLoading();
      if (GiftManager.fixedBuyMode == -1)
        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
      bFlag =  false;
    }
    else
    {
    	try
    	{
    		JSONObject product = (JSONObject)new JSONTokener(msg).nextValue();
    		Logger.debug(product.toString());
            if (product.getInt("Status") == 1)
            {
              product.getString("Info");
              JSONObject quickInfo = product.getJSONObject("QuickProductInfo");
              quickInfo.getString("ProductQuick");
              quickInfo.getString("ProductDesc");
              this.productId = quickInfo.getString("ProductId");
              this.sdkPackageKey = quickInfo.getString("SdkPackageKey");
              getGiftTypeName(quickInfo.getInt("ChargeType"));
              quickInfo.getString("SdkPackageTitle");
              double giftPrice = quickInfo.getDouble("Price");
              long price = (long)giftPrice;
              quickInfo.getLong("ChargeNum");
              String productName = quickInfo.getString("ProductName");
              int giftCurrency = quickInfo.getInt("IsQuick");
              if (("" + giftPrice).endsWith(".0"))
              {
                String unit = "" + price;
              }
              // ProductCustom may carry a prefix before the JSON; only the text from the first "{"
              // is parsed. For example "abc{\"a\":1}" becomes {"a":1}. Without a "{", str5 stays
              // "" and no view is built.
              String payInofJson = quickInfo.getString("ProductCustom");
              Logger.debug("[Gift.parseGiftInfo]extendStr is :" + payInofJson);
              String str5 = "";
              if ((payInofJson != null) && (payInofJson.contains("{")))
                str5 = payInofJson.substring(payInofJson.indexOf("{"));
              Logger.debug("[Gift.parseGiftInfo]json = " + str5);
              if (str5 != null)
              {
                boolean isEmpty = str5.equals("");
                try
                {
                  if (!isEmpty)
                  {
                    JSONObject param = (JSONObject)new JSONTokener(str5).nextValue();
                    if (giftCurrency == 1)
                    {
                      // GiftModule.noneValue is static and is updated only when bgstyle is
                      // present, so an answer without bgstyle reuses the style set by an earlier
                      // answer.
                      if (param.has("bgstyle"))
                        GiftModule.noneValue = Integer.parseInt(param.getString("bgstyle"));
                      if (GiftModule.noneValue == GiftModule.valueThree)
                      {
                        showStyleLayout(this.viewSale);
                        TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298030);
                        if (param.has("bottomtips"))
                          localTextView1.setText(GameUtils.convertMetaToHtml(param.getString("bottomtips")));
                        logGiftMessage("[Sale]" + giftPrice);
                        // The rotated price label shows the raw double, so a Price of 6 shows as
                        // "￥6.0".
                        RotateTextView temp1 = (RotateTextView)OGWorld.instance.findViewById(2131298027);
                        temp1.setDegrees(-15);
                        temp1.setText("￥" + String.valueOf(giftPrice));
                        // Builds "now" as digit images. Each lower digit is inserted at index 0,
                        // so the number reads left to right. For 305: 5 is added, then 0 in front
                        // of it, then the loop stops at 3 and 3 goes in front, giving 3 0 5. A
                        // negative value adds nothing. A non-numeric value throws inside the try
                        // and leaves the row empty, because removeAllViews already ran.
                        if (param.has("now"))
                        {
                          LinearLayout saleLayout = (LinearLayout)OGWorld.instance.findViewById(2131298028);
                          saleLayout.removeAllViews();
                          try
                          {
                            long time = Long.parseLong(param.getString("now"));
                            if (time >= 0L)
                            {
                              int[] numberPicts = {2130837992, 2130837993, 2130837994, 2130837995,
                                  2130837996, 2130837997, 2130837998, 2130837999,
                                  2130838000, 2130838001};
                              // digit images are inserted at the front, so the number reads left to right
                              for (; time >= 10L; time /= 10L)
                              {
                                int digit = (int)(time % 10L);
                                ImageView localImageView1 = new ImageView(OGWorld.instance);
                                localImageView1.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                                localImageView1.setImageResource(numberPicts[digit]);
                                saleLayout.addView(localImageView1, 0);
                              }
                              if (time < 10L)
                              {
                                ImageView localImageView1 = new ImageView(OGWorld.instance);
                                localImageView1.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                                localImageView1.setImageResource(numberPicts[(int)time]);
                                saleLayout.addView(localImageView1, 0);
                              }
                            }
                          }
                          catch (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                        }
                        // Shows the day's remaining purchases: dayBuyMax minus dayBuy, with an
                        // empty stored value counting as 0. For example, a max of 5 with 2 bought
                        // shows 3. A max of 0 always shows 0, whatever was bought.
                        if (param.has("Time"))
                        {
                          String str18 = param.getString("Time");
                          RotateTextView temp2 = (RotateTextView)OGWorld.instance.findViewById(2131298025);
                          temp2.setDegrees(-6);
                          String str19 = GiftManager.getInstance().getGiftInfo(giftName, "dayBuyMax");
                          int i;
                          if (str19.compareTo("") == 0)
                            i = 0;
                          else
                            i = Integer.parseInt(str19);
                          String str20 = GiftManager.getInstance().getGiftInfo(giftName, "dayBuy");
                          int n = str20.compareTo("") == 0 ? 0 : Integer.parseInt(str20);
                          temp2.setText(GameUtils.formatPlaceholders(new String[]{str18,
                              String.valueOf(i != 0 ? i - n : 0)}));
                        }
                      }
                      else
                      {
                        // Non-sale styles use the gift section: the top layout and its button are
                        // shown, and content (or "" when absent) becomes the description text.
                        showStyleLayout(this.viewGift);
                        RelativeLayout giftLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298018);
                        ImageButton giftButton = (ImageButton)OGWorld.instance.findViewById(2131298021);
                        if (giftLayout != null)
                        {
                          giftLayout.setVisibility(0);
                          giftButton.setVisibility(0);
                        }
                        ((RelativeLayout)OGWorld.instance.findViewById(2131297995)).setVisibility(0);
                        String str24 = param.has("content") ? param.getString("content") : "";
                        ((TextView)OGWorld.instance.findViewById(2131298017)).setText(GameUtils.convertMetaToHtml(str24));
                        TextView giftNameView = (TextView)OGWorld.instance.findViewById(2131298020);
                        giftNameView.setVisibility(0);
                        Button buyButtonView = (Button)OGWorld.instance.findViewById(2131297996);
                        RelativeLayout buyLayout = (RelativeLayout)OGWorld.instance.findViewById(2131297998);
                        LinearLayout linearlayout = (LinearLayout)OGWorld.instance.findViewById(2131298003);
                        // Price-comparison variant: it shows the price block and hides the item
                        // row, and sizes the buy button 100x40 scaled with rules 12 and 14
                        // (ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL) and a 5-unit bottom margin.
                        // "original" and "Now" are read without a has() check, so if either is
                        // missing the inner catch stops the build here. "Now" is case-sensitive
                        // and is a different key from "now" in the sale branch.
                        if (GiftModule.noneValue == GiftModule.valueTwo)
                        {
                          buyLayout.setVisibility(0);
                          linearlayout.setVisibility(8);
                          RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(100.0F * OGWorld.scaleFactor), (int)(OGWorld.scaleFactor * 40.0F));
                          lp.addRule(12);
                          lp.addRule(14);
                          lp.setMargins(0, 0, 0, (int)(5.0F * OGWorld.scaleFactor));
                          buyButtonView.setLayoutParams(lp);
                          buyButtonView.setText("确定");
                          giftNameView.setText(productName);
                          String originalString = param.getString("original");
                          ((TextView)OGWorld.instance.findViewById(2131298000)).setText(GameUtils.convertMetaToHtml(originalString));
                          String nowString = param.getString("Now");
                          ((TextView)OGWorld.instance.findViewById(2131298002)).setText(GameUtils.convertMetaToHtml(nowString));
                        }
                        else if (GiftModule.noneValue == GiftModule.valueOne)
                        {
                          buyLayout.setVisibility(8);
                          linearlayout.setVisibility(0);
                          giftNameView.setText(GameUtils.convertMetaToHtml(productName));
                          RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(100.0F * OGWorld.scaleFactor), (int)(OGWorld.scaleFactor * 40.0F));
                          lp.addRule(12);
                          lp.addRule(14);
                          lp.setMargins(0, 0, 0, (int)(13.0F * OGWorld.scaleFactor));
                          buyButtonView.setLayoutParams(lp);
                          buyButtonView.setText("确定");
                          updateGiftIcons(parseGiftItems(param));
                        }
                      }
                      if (this.flipper != null)
                        this.flipper.startFlipping();
                    }
                  }
                }
                catch (Exception ex)
                {
                  ex.printStackTrace();
                }
              }
              bFlag = true;
            }
            else
            {
              showErrorDialog();
              bFlag = false;
            }
    	}
    	catch (Exception e1)
    	{
    	  showErrorDialog();
    	  e1.printStackTrace();
    	  bFlag = false;
    	}
    }
    return bFlag;
  }
		
  /**
   * Switches between the two tabs: styleA shows the first tab and makes the second INVISIBLE (4),
   * which hides it but keeps its space; styleB does the reverse. Any other type, or a missing tab
   * view, changes nothing.
   */
  public void showStyleTabs(int type)
  {
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298153);
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298156);
    if ((localGiftRelativeLayout1 == null) || (localGiftRelativeLayout2 == null))
      return;
    if (type == this.styleA)
    {
      localGiftRelativeLayout1.setVisibility(0);
      localGiftRelativeLayout2.setVisibility(4);
      return;
    }
    if (type == this.styleB)
    {
      localGiftRelativeLayout1.setVisibility(4);
      localGiftRelativeLayout2.setVisibility(0);
      return;
    }
  }

  /**
   * Builds a month-card view from style JSON. Nothing is shown unless the JSON has ProductCustom.
   * Inside it, newcontentA, newcontentB or newcontentC gives the text lines for styles A, B or C,
   * and newprice and newtitle are optional, defaulting to 0 and "". The item keys are read from
   * ProductCustom itself, next to those blocks. Any other style shows no view, although the
   * flipper still starts. A JSONException shows the error dialog.
   */
  public void showMonthCardView(String styleJson, int style)
  {
    logGiftMessage("showMonthCardView styleJson=" + styleJson + " style=" + style);
    try
    {
      String content = "";
      String content1 = "";
      String content2 = "";
      String title = "";
      int price = 0;
      JSONObject customFile = new JSONObject(styleJson);
      if (customFile.has("ProductCustom"))
      {
        JSONObject itemInfo = customFile.getJSONObject("ProductCustom");
        if (style == this.styleA)
        {
          if (itemInfo.has("newcontentA"))
          {
            JSONObject localJSONObject4 = itemInfo.getJSONObject("newcontentA");
            if (localJSONObject4.has("line1"))
              content = localJSONObject4.getString("line1");
            if (localJSONObject4.has("line2"))
              content1 = localJSONObject4.getString("line2");
          }
        }
        else if (style == this.styleB)
        {
          if (itemInfo.has("newcontentB"))
          {
            JSONObject localJSONObject2 = itemInfo.getJSONObject("newcontentB");
            if (localJSONObject2.has("line1"))
              content = localJSONObject2.getString("line1");
            if (localJSONObject2.has("line2"))
              content1 = localJSONObject2.getString("line2");
          }
        }
        else if ((style == this.styleC) && (itemInfo.has("newcontentC")))
        {
          JSONObject localJSONObject1 = itemInfo.getJSONObject("newcontentC");
          if (localJSONObject1.has("line1"))
            content = localJSONObject1.getString("line1");
          if (localJSONObject1.has("line2"))
            content1 = localJSONObject1.getString("line2");
          if (localJSONObject1.has("line3"))
            content2 = localJSONObject1.getString("line3");
          if (localJSONObject1.has("line4"))
        	  localJSONObject1.getString("line4");
        }
        if (itemInfo.has("newprice"))
          price = itemInfo.getInt("newprice");
        if (itemInfo.has("newtitle"))
          title = itemInfo.getString("newtitle");
        Map localMap = parseGiftItems(itemInfo);
        if (this.styleA == style)
          showStyleAView(localMap, title, content, content1, price);
        else if (this.styleB == style)
          showStyleBView(localMap, title, content, content1, price);
        else if (this.styleC == style)
          showStyleCView(localMap, title, content, content1, content2, price);
        if (this.flipper != null)
          this.flipper.startFlipping();
      }
    }
    catch (JSONException jsonex)
    {
      showErrorDialog();
      jsonex.printStackTrace();
    }
  }

  /**
   * Fills the card slots with the same rules as updateSaleIcons: non-day items take slots one to
   * three in iteration order, a fourth non-day item is not shown, and any day card takes slot
   * four, where the last one iterated stays.
   */
  public void updateCardIcons(Map dataMap)
  {
	int iconRes;
    RelativeLayout giftRelativeLayoutJson1 = (RelativeLayout)OGWorld.instance.findViewById(2131298118);
    if (giftRelativeLayoutJson1 != null)
    	giftRelativeLayoutJson1.setVisibility(8);
    ImageView giftIconJson1 = (ImageView)OGWorld.instance.findViewById(2131298119);
    TextView giftNameJson1 = (TextView)OGWorld.instance.findViewById(2131298120);
    RelativeLayout giftRelativeLayoutJson2 = (RelativeLayout)OGWorld.instance.findViewById(2131298121);
    if (giftRelativeLayoutJson2 != null)
    	giftRelativeLayoutJson2.setVisibility(8);
    ImageView giftIconJson2 = (ImageView)OGWorld.instance.findViewById(2131298122);
    TextView giftNameJson2 = (TextView)OGWorld.instance.findViewById(2131298123);
    RelativeLayout giftRelativeLayoutJson3 = (RelativeLayout)OGWorld.instance.findViewById(2131298124);
    if (giftRelativeLayoutJson3 != null)
    	giftRelativeLayoutJson3.setVisibility(8);
    ImageView giftIconJson3 = (ImageView)OGWorld.instance.findViewById(2131298125);
    TextView giftNameJson3 = (TextView)OGWorld.instance.findViewById(2131298126);
    RelativeLayout giftRelativeLayoutJson4 = (RelativeLayout)OGWorld.instance.findViewById(2131298128);
    if (giftRelativeLayoutJson4 != null)
    	giftRelativeLayoutJson4.setVisibility(8);
    ImageView giftIconJson4 = (ImageView)OGWorld.instance.findViewById(2131298129);
    TextView giftNameJson4 = (TextView)OGWorld.instance.findViewById(2131298130);
    if (dataMap == null)
      return;
    dataMap.size();
    int i  = 0;
    for(String giftKey : (Set<String>)dataMap.keySet()){
      String giftNum = (String)dataMap.get(giftKey);
        if (!isDayCardKey(giftKey))
        {
          if (i == 0)
          {
            if (giftRelativeLayoutJson1 != null)
            {
              giftRelativeLayoutJson1.setVisibility(0);
              iconRes = getGiftIconRes(giftKey);
              if (iconRes != 0)
                giftIconJson1.setBackgroundResource(iconRes);
              String str2 = getGiftNameByKey(giftKey);
              if (str2.trim().length() != 0)
                giftNameJson1.setText(str2 + "X" + giftNum);
            }
          }
          else if (1 == i)
          {
        	if (giftRelativeLayoutJson2 != null)
        	{
        	  giftRelativeLayoutJson2.setVisibility(0);
              int j = getGiftIconRes(giftKey);
              if (j != 0)
                giftIconJson2.setBackgroundResource(j);
              String giftNameByKey = getGiftNameByKey(giftKey);
              if (giftNameByKey.trim().length() != 0)
                giftNameJson2.setText(giftNameByKey + "X" + giftNum);
        	}
          }
          else if ((2 == i) && (giftRelativeLayoutJson3 != null))
          {
            giftRelativeLayoutJson3.setVisibility(0);
            iconRes = getGiftIconRes(giftKey);
            if (iconRes != 0)
              giftIconJson3.setBackgroundResource(iconRes);
            String str4 = getGiftNameByKey(giftKey);
            if (str4.trim().length() != 0)
              giftNameJson3.setText(str4 + "X" + giftNum);
          }
          i++;
          continue;
        }
        // day cards always go to the fourth slot
        if (giftRelativeLayoutJson4 != null)
        {
          giftRelativeLayoutJson4.setVisibility(0);
          int tmp = getGiftIconRes(giftKey);
          if (tmp != 0)
            giftIconJson4.setBackgroundResource(tmp);
          String str5 = getGiftNameByKey(giftKey);
          if (str5.trim().length() != 0)
            giftNameJson4.setText(str5 + "X" + giftNum);
        }
    }
  }

  /**
   * Panel variant for styleA in the spec flow. It sets the panel background and a header with no
   * close button (setStyleLabel skips the close button only for styleA). line2 with its tag
   * stripped and line1 filled with the price go to the two text views, and the item list goes to
   * the E slot set.
   */
  public void showStyleGiftView(Map dataMap, String paramString1, String paramString2, String content, int price)
  {
	  TextView tv;
    ((RelativeLayout)OGWorld.instance.findViewById(2131298037)).setBackgroundResource(2130837979);
    showStyleLayout(this.viewPanel);
    setStyleLabel(paramString1, this.styleA);
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298059);
    localGiftRelativeLayout1.setVisibility(0);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298060);
    localTextView1.setText(GameUtils.convertMetaToHtml(stripGiftTag(content)));
    tv = (TextView)OGWorld.instance.findViewById(2131298061);
    String chargeName = GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(price)});
    String replace_charge = stripGiftTag(chargeName);
    tv.setText(GameUtils.convertMetaToHtml(replace_charge));
    RelativeLayout grl = (RelativeLayout)OGWorld.instance.findViewById(2131298039);
    grl.setVisibility(0);
    updateGiftIconsE(dataMap);
  }

  /**
   * Starts the shared tick with RefreshTimerTask2. cancelTimers clears any previous timer first,
   * so a new one is always built. The first run is immediate (delay 0) and then every 1000 ms on
   * the java.util.Timer's own background thread.
   */
  public void startTimeGiftTick()
  {
    Logger.debug("[startTimeGiftTick]");
    cancelTimers();
    if (countdownTimer==null)
    {
    	countdownTimer = new Timer();
    	countdownTask = new RefreshTimerTask2(this);
    	countdownTimer.schedule(countdownTask, 0L, 1000L);
    }
  }

  /**
   * Only 0 has a meaning in sendCloseIfNeeded; any other value stops the error and dismiss paths
   * from posting the close event.
   */
  public void setCloseStage(int paramInt)
  {
    this.closeStage = paramInt;
  }

  /**
   * Builds a spec view from style JSON, like showMonthCardView but for styles A to E. It also sets
   * countdownSeconds to newtime × 1000 (newtime 90 gives 90000) and remainCount from newcount,
   * before the builders run, because the D and E panels start timers that read these fields.
   * Absent keys leave both fields at their previous values. A JSONException shows the error
   * dialog.
   */
  public void showSpecGiftView(String customFile, int style)
  {
    logGiftMessage("showSpecGiftView styleJson=" + customFile + " style=" + style);
    try
    {
	  String content = "";
      String content1 = "";
      String content3 = "";
      String content4 = "";
      String title = "";
      int price = 0;
      JSONObject jsonIcons = new JSONObject(customFile);
      if (jsonIcons.has("ProductCustom"))
      {
        JSONObject localJSONObject3 = jsonIcons.getJSONObject("ProductCustom");
        if (style == this.styleA)
        {
          if (localJSONObject3.has("newcontentA"))
          {
            JSONObject localJSONObject4 = localJSONObject3.getJSONObject("newcontentA");
            if (localJSONObject4.has("line1"))
              content = localJSONObject4.getString("line1");
            if (localJSONObject4.has("line2"))
              content1 = localJSONObject4.getString("line2");
          }
        }
        else if (style == this.styleB)
        {
          if (localJSONObject3.has("newcontentB"))
          {
            JSONObject localJSONObject2 = localJSONObject3.getJSONObject("newcontentB");
            if (localJSONObject2.has("line1"))
              content = localJSONObject2.getString("line1");
            if (localJSONObject2.has("line2"))
              content1 = localJSONObject2.getString("line2");
          }
        }
        else if (style == this.styleC)
        {
          if (localJSONObject3.has("newcontentC"))
          {
            JSONObject localJSONObject1 = localJSONObject3.getJSONObject("newcontentC");
            if (localJSONObject1.has("line1"))
              content = localJSONObject1.getString("line1");
            if (localJSONObject1.has("line2"))
              content1 = localJSONObject1.getString("line2");
            if (localJSONObject1.has("line3"))
              content3 = localJSONObject1.getString("line3");
            if (localJSONObject1.has("line4"))
              content4 = localJSONObject1.getString("line4");
          }
        }
        else if (style == this.styleD)
        {
          if (localJSONObject3.has("newcontentD"))
          {
            JSONObject localJSONObject6 = localJSONObject3.getJSONObject("newcontentD");
            if (localJSONObject6.has("line1"))
              content = localJSONObject6.getString("line1");
            if (localJSONObject6.has("line2"))
              content1 = localJSONObject6.getString("line2");
          }
        }
        else if (style == this.styleE)
        {
          if (localJSONObject3.has("newcontentE"))
          {
            JSONObject localJSONObject5 = localJSONObject3.getJSONObject("newcontentE");
            if (localJSONObject5.has("line1"))
              content = localJSONObject5.getString("line1");
            if (localJSONObject5.has("line2"))
              content1 = localJSONObject5.getString("line2");
          }
        }
        if (localJSONObject3.has("newprice"))
          price = localJSONObject3.getInt("newprice");
        if (localJSONObject3.has("newtitle"))
          title = localJSONObject3.getString("newtitle");
        if (localJSONObject3.has("newtime"))
          this.countdownSeconds = (1000 * localJSONObject3.getInt("newtime"));
        if (localJSONObject3.has("newcount"))
          this.remainCount = localJSONObject3.getInt("newcount");
        Map localMap = parseGiftItems(localJSONObject3);
        if (this.styleA == style)
          showStyleGiftView(localMap, title, content, content1, price);
        else if (this.styleB == style)
          showStyleGiftBView(localMap, title, content, content1, price);
        else if (this.styleC == style)
          showStyleCCompactView(localMap, title, content, content1, content3, content4, price);
        else if (this.styleD == style)
        {
          long times = 0;
          if (localJSONObject3.has("newtime"))
            times = localJSONObject3.getLong("newtime");
          showStyleDView(localMap, title, content, content1, price, times);
        }
        else if (this.styleE == style)
        {
          int count = 0;
          if (localJSONObject3.has("newcount"))
            count = localJSONObject3.getInt("newcount");
          showStyleEView(localMap, title, content, content1, price, count);
        }
        if (this.flipper != null)
          this.flipper.startFlipping();
      }
    }
    catch (JSONException jsonex)
    {
      showErrorDialog();
      jsonex.printStackTrace();
    }
  }

  /**
   * Fills the spec section's four slots in map iteration order, with no special place for day
   * cards. It hides all slots first, ignores entries after the fourth, and leaves everything
   * hidden for a null map.
   */
  public void updateGiftIconsB(Map dataMap)
  {
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298091);
    if (localGiftRelativeLayout1 != null)
      localGiftRelativeLayout1.setVisibility(8);
    ImageView localImageView1 = (ImageView)OGWorld.instance.findViewById(2131298092);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298093);
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298094);
    if (localGiftRelativeLayout2 != null)
      localGiftRelativeLayout2.setVisibility(8);
    ImageView localImageView2 = (ImageView)OGWorld.instance.findViewById(2131298095);
    TextView localTextView2 = (TextView)OGWorld.instance.findViewById(2131298096);
    RelativeLayout localGiftRelativeLayout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298097);
    if (localGiftRelativeLayout3 != null)
      localGiftRelativeLayout3.setVisibility(8);
    ImageView localImageView3 = (ImageView)OGWorld.instance.findViewById(2131298098);
    TextView localTextView3 = (TextView)OGWorld.instance.findViewById(2131298099);
    RelativeLayout localGiftRelativeLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298100);
    if (localGiftRelativeLayout4 != null)
      localGiftRelativeLayout4.setVisibility(8);
    ImageView localImageView4 = (ImageView)OGWorld.instance.findViewById(2131298101);
    TextView localTextView4 = (TextView)OGWorld.instance.findViewById(2131298102);
    if (dataMap == null)
      return;
    int i = 0;
    for (String str1 : (Set<String>)dataMap.keySet())
    {
      String str2 = (String)dataMap.get(str1);
      if (i == 0)
      {
        if (localGiftRelativeLayout1 != null)
        {
          localGiftRelativeLayout1.setVisibility(0);
          int j = getGiftIconRes(str1);
          if (j != 0)
            localImageView1.setBackgroundResource(j);
          String str3 = getGiftNameByKey(str1);
          if (str3.trim().length() != 0)
            localTextView1.setText(str3 + "X" + str2);
        }
      }
      else if (1 == i)
      {
        if (localGiftRelativeLayout2 != null)
        {
          localGiftRelativeLayout2.setVisibility(0);
          int k = getGiftIconRes(str1);
          if (k != 0)
            localImageView2.setBackgroundResource(k);
          String str4 = getGiftNameByKey(str1);
          if (str4.trim().length() != 0)
            localTextView2.setText(str4 + "X" + str2);
        }
      }
      else if (2 == i)
      {
        if (localGiftRelativeLayout3 != null)
        {
          localGiftRelativeLayout3.setVisibility(0);
          int m = getGiftIconRes(str1);
          if (m != 0)
            localImageView3.setBackgroundResource(m);
          String str5 = getGiftNameByKey(str1);
          if (str5.trim().length() != 0)
            localTextView3.setText(str5 + "X" + str2);
        }
      }
      else if ((3 == i) && (localGiftRelativeLayout4 != null))
      {
        localGiftRelativeLayout4.setVisibility(0);
        int n = getGiftIconRes(str1);
        if (n != 0)
          localImageView4.setBackgroundResource(n);
        String str6 = getGiftNameByKey(str1);
        if (str6.trim().length() != 0)
          localTextView4.setText(str6 + "X" + str2);
      }
      i++;
    }
  }

  /**
   * Panel variant for styleB: it is built like showStyleGiftView, but with the B block, a header
   * that also shows the close button, and the bottom panel made visible after the items are
   * filled.
   */
  public void showStyleGiftBView(Map dataMap, String paramString1, String paramString2, String content, int price)
  {
	  TextView tv;
    ((RelativeLayout)OGWorld.instance.findViewById(2131298037)).setBackgroundResource(2130837979);
    showStyleLayout(this.viewPanel);
    setStyleLabel(paramString1, this.styleB);
    RelativeLayout really1 = (RelativeLayout)OGWorld.instance.findViewById(2131298062);
    really1.setVisibility(0);
    tv = (TextView)OGWorld.instance.findViewById(2131298063);
    tv.setText(GameUtils.convertMetaToHtml(stripGiftTag(content)));
    tv = (TextView)OGWorld.instance.findViewById(2131298064);
    paramString2 = GameUtils.formatPlaceholders(new String[]{paramString2, String.valueOf(price)});
    paramString2 = stripGiftTag(paramString2);
    tv.setText(GameUtils.convertMetaToHtml(paramString2));
    updateGiftIconsE(dataMap);
    RelativeLayout gGrl = (RelativeLayout)OGWorld.instance.findViewById(2131298042);
    gGrl.setVisibility(0);
  }

  /**
   * Same as startTimeGiftTick but with CountdownTimerTask: it cancels any running tick, starts the
   * new one immediately and repeats it every 1000 ms.
   */
  public void startCountdown()
  {
    cancelTimers();
    if (countdownTimer == null)
    {
      countdownTimer = new Timer();
      countdownTask = new CountdownTimerTask(this);
      countdownTimer.schedule(countdownTask, 0L, 1000L);
    }
  }

  /**
   * Sets the header for a style. styleC writes the name into its own text view. styleF picks a
   * title image from the first phrase in the chain that the name contains, or shows the name as
   * text when none match. Every other style uses the panel header and also shows the close button
   * unless the style is styleA.
   */
  public void setStyleLabel(String name, int style)
  {
    if (style == this.styleC)
    {
      ((TextView)OGWorld.instance.findViewById(2131298109)).setText(name);
    }
    else if (style == this.styleF)
    {
      int iconRes;
      // The phrases are tested in order, so a name with two of them takes the earlier one: "超值金币"
      // gets the 超值 image, not the 金币 one.
      if (name.contains("土豪大"))
        iconRes = 2130838641;
      else if (name.contains("标准"))
        iconRes = 2130838642;
      else if (name.contains("超值"))
        iconRes = 2130838639;
      else if (name.contains("欢乐"))
        iconRes = 2130838637;
      else if (name.contains("经典"))
        iconRes = 2130838634;
      else if (name.contains("迷你"))
        iconRes = 2130838638;
      else if (name.contains("特惠"))
        iconRes = 2130838640;
      else if (name.contains("金币"))
        iconRes = 2130838635;
      else
        iconRes = 0;
      RelativeLayout rl = (RelativeLayout)OGWorld.instance.findViewById(2131298144);
      RelativeLayout nrl = (RelativeLayout)OGWorld.instance.findViewById(2131298147);
      // a known title gets its image, any other title is shown as text
      if (iconRes != 0)
      {
        rl.setVisibility(0);
        nrl.setVisibility(8);
        ((ImageView)OGWorld.instance.findViewById(2131298145)).setBackgroundResource(iconRes);
      }
      else
      {
        rl.setVisibility(8);
        nrl.setVisibility(0);
        ((TextView)OGWorld.instance.findViewById(2131298148)).setText(name);
      }
    }
    else
    {
      RelativeLayout rl = (RelativeLayout)OGWorld.instance.findViewById(2131298080);
      ImageButton closeButton = (ImageButton)OGWorld.instance.findViewById(2131298082);
      if (rl != null)
      {
        rl.setVisibility(0);
        if (style != this.styleA)
          closeButton.setVisibility(0);
      }
      ((TextView)OGWorld.instance.findViewById(2131298081)).setText(name);
    }
  }


  /**
   * Fills the panel's four slots with the same order-based rules as updateGiftIconsB. The
   * container row is made visible even before the null check, so a null map leaves an empty
   * visible row.
   */
  public void updateGiftIconsE(Map dataMap)
  {
    ((LinearLayout)OGWorld.instance.findViewById(2131298046)).setVisibility(0);
    RelativeLayout localGiftRelativeLayout1 = (RelativeLayout)OGWorld.instance.findViewById(2131298047);
    if (localGiftRelativeLayout1 != null)
      localGiftRelativeLayout1.setVisibility(8);
    ImageView localImageView1 = (ImageView)OGWorld.instance.findViewById(2131298048);
    TextView localTextView1 = (TextView)OGWorld.instance.findViewById(2131298049);
    RelativeLayout localGiftRelativeLayout2 = (RelativeLayout)OGWorld.instance.findViewById(2131298050);
    if (localGiftRelativeLayout2 != null)
      localGiftRelativeLayout2.setVisibility(8);
    ImageView localImageView2 = (ImageView)OGWorld.instance.findViewById(2131298051);
    TextView localTextView2 = (TextView)OGWorld.instance.findViewById(2131298052);
    RelativeLayout localGiftRelativeLayout3 = (RelativeLayout)OGWorld.instance.findViewById(2131298053);
    if (localGiftRelativeLayout3 != null)
      localGiftRelativeLayout3.setVisibility(8);
    ImageView localImageView3 = (ImageView)OGWorld.instance.findViewById(2131298054);
    TextView localTextView3 = (TextView)OGWorld.instance.findViewById(2131298055);
    RelativeLayout localGiftRelativeLayout4 = (RelativeLayout)OGWorld.instance.findViewById(2131298056);
    if (localGiftRelativeLayout4 != null)
      localGiftRelativeLayout4.setVisibility(8);
    ImageView localImageView4 = (ImageView)OGWorld.instance.findViewById(2131298057);
    TextView localTextView4 = (TextView)OGWorld.instance.findViewById(2131298058);
    if (dataMap == null)
      return;
    int i = 0;
    for (String str1 : (Set<String>)dataMap.keySet())
    {
      String str2 = (String)dataMap.get(str1);
      if (i == 0)
      {
        if (localGiftRelativeLayout1 != null)
        {
          localGiftRelativeLayout1.setVisibility(0);
          int j = getGiftIconRes(str1);
          if (j != 0)
            localImageView1.setBackgroundResource(j);
          String str3 = getGiftNameByKey(str1);
          if (str3.trim().length() != 0)
            localTextView1.setText(str3 + "X" + str2);
        }
      }
      else if (1 == i)
      {
        if (localGiftRelativeLayout2 != null)
        {
          localGiftRelativeLayout2.setVisibility(0);
          int k = getGiftIconRes(str1);
          if (k != 0)
            localImageView2.setBackgroundResource(k);
          String str4 = getGiftNameByKey(str1);
          if (str4.trim().length() != 0)
            localTextView2.setText(str4 + "X" + str2);
        }
      }
      else if (2 == i)
      {
        if (localGiftRelativeLayout3 != null)
        {
          localGiftRelativeLayout3.setVisibility(0);
          int m = getGiftIconRes(str1);
          if (m != 0)
            localImageView3.setBackgroundResource(m);
          String str5 = getGiftNameByKey(str1);
          if (str5.trim().length() != 0)
            localTextView3.setText(str5 + "X" + str2);
        }
      }
      else if ((3 == i) && (localGiftRelativeLayout4 != null))
      {
        localGiftRelativeLayout4.setVisibility(0);
        int n = getGiftIconRes(str1);
        if (n != 0)
          localImageView4.setBackgroundResource(n);
        String str6 = getGiftNameByKey(str1);
        if (str6.trim().length() != 0)
          localTextView4.setText(str6 + "X" + str2);
      }
      i++;
    }
  }

  /**
   * Called once per tick: it lowers countdownSeconds by 1000 and closes the popup only when the
   * value goes from above zero to zero or below. For example, 2000 becomes 1000 and is displayed,
   * and the next tick makes it 0 and closes the popup. A countdown that starts at 0 or below never
   * closes and keeps going down. formatDuration's output must contain ":", since the text before
   * it fills the minute view and the text after it fills the second view.
   */
  public void tickCountdown()
  {
    int i = this.countdownSeconds;
    this.countdownSeconds -= 1000;
    int countdown = this.countdownSeconds;
    if ((i > 0) && (countdown <= 0))
    {
      closeGiftPop();
    }
    else
    {
      String str1 = GameUtils.formatDuration((long)this.countdownSeconds);
      int k = str1.indexOf(":");
      String minute = str1.substring(0, k);
      String second = str1.substring(k + 1, str1.length());
      TextView tv = (TextView)OGWorld.instance.findViewById(2131298069);
      TextView tv2 = (TextView)OGWorld.instance.findViewById(2131298073);
      if (tv != null)
        tv.setText(minute);
      if (tv2 != null)
        tv2.setText(second);
    }
  }

  /**
   * Lowers remainCount by a random step of 0 to 8: nextFloat is in [0,1), times 9 and truncated.
   * For example, with 5 left and a step of 7 the count falls to -2 and the popup closes; with a
   * step of 3 it shows 2. A step of 0 leaves the count as it was for that tick.
   */
  public void tickRemain()
  {
    // the remaining count drops by a random amount each tick
    int i = (int)(0.0F + (9.0F - 0.0F) * this.random.nextFloat());
    int j = this.remainCount;
    this.remainCount -= i;
    int k = this.remainCount;
    if ((j > 0) && (k <= 0))
    {
    	closeGiftPop();
    }
    else
    {
    	TextView tv = (TextView)OGWorld.instance.findViewById(2131298079);
    	if (tv != null)
    		tv.setText(String.valueOf(this.remainCount));
    }
  }

  /**
   * Posts a bare event with no Bundle, so the receiver gets no offer data from this call.
   */
  public void requestSetup()
  {
    GameEvent localGameEvent;
    localGameEvent = new GameEvent(3735553);
    EventBus.getInstance().addEvent(localGameEvent);
  }

  /**
   * When GameUtils.isBusy is false the purchase starts at once. Otherwise a confirmation box
   * opens, carrying "productId,sdkPackageKey" as its payload so the confirm action can rebuild the
   * purchase. needFreeCoin is cleared on both paths.
   */
  public void onBuyClicked()
  {
    if (!GameUtils.isBusy)
    {
      buyGift();
    }
    else
    {
      String str1 = this.productId + "," + this.sdkPackageKey;
      String str2 = OGWorld.instance.getString(2131099801);
      OGMSGBox.getInstance().showMsg("提示", str2, 360, 280, OGWorld.instance.getString(2131099736), 3735558, 1, "none", -1, 1, "取消", -1, 2, true, -1, str1);
    }
    GameController.getInstance().needFreeCoin = false;
  }

  /**
   * Closes the popup and updates the close bookkeeping. It records the request time, posts the
   * close event, and updates the stored close count for giftName. When dayDiffOf(preCloseDate,
   * now) is positive the count restarts at 1; otherwise it goes up by one (stored "2" becomes "3",
   * blank becomes "1"). It then stores the current time as closeTime under an empty gift name,
   * posts a second event and asks for free coins.
   */
  public void closeGiftPop()
  {
    HallController.lastRequestTime = System.currentTimeMillis();
    GameEvent localGameEvent = new GameEvent(3735555);
    EventBus.getInstance().addEvent(localGameEvent);
    Date preCloseDate = GameUtils.parseDate(GiftManager.getInstance().getGiftInfo(giftName, "preCloseDate"));
    Date now = new Date();
    GameUtils.formatDateTime(now);
    if (GameUtils.dayDiffOf(preCloseDate, now) > 0L)
    {
      GiftManager.getInstance().saveGiftInfo(giftName, "closeTimes", "1");
    }
    else
    {
      String closeTimesStr = GiftManager.getInstance().getGiftInfo(giftName, "closeTimes");
      int closeTimes = 0;
      if (closeTimesStr.trim().length() != 0)
        closeTimes = Integer.parseInt(closeTimesStr);
      closeTimes++;
      GiftManager.getInstance().saveGiftInfo(giftName, "closeTimes", String.valueOf(closeTimes));
    }
    long currentTime = System.currentTimeMillis();
    GiftManager.getInstance().saveGiftInfo("", "closeTime", String.valueOf(currentTime));
    GameEvent closeEvent = new GameEvent(1114276);
    EventBus.getInstance().addEvent(closeEvent);
    GameController.getInstance().requestFreeCoin();
  }

  /**
   * teardown runs first on every path, so the shared tick stops before the message or the payment
   * request. The canBuyGift check applies only outside fixed buy mode (fixedBuyMode == -1); in
   * fixed mode the payment is requested directly.
   */
  public void buyGift()
  {
    if (GiftManager.fixedBuyMode == -1)
    {
      if (!GiftManager.getInstance().canBuyGift(this.productId))
      {
        teardown();
        OGMSGBox.getInstance().showMsg("礼包购买条件不满足");
      }
      else
      {
        teardown();
        requestGiftPay(this.productId, this.sdkPackageKey, GiftModule.noneValue, GiftManager.giftNameByState(GiftManager.fixedBuyMode));
      }
    }
    else
    {
      teardown();
      requestGiftPay(this.productId, this.sdkPackageKey, GiftModule.noneValue, GiftManager.giftNameByState(GiftManager.fixedBuyMode));
    }
  }

  /**
   * Asks for the full offer list with an event that has no Bundle. A timed loading indicator with
   * timeout listener A is shown, and closeStage is reset to 0 as in requestGiftOrder.
   */
  public void requestGiftList()
  {
    ValvaNix.writeLog2("发送礼包请求...", false);
    GameUtils.showTimeLoading(OGWorld.instance, true, this.loadingMessage, this.requestTimeout, new SendGiftTimeoutListenerA(this));
    GameEvent localGameEvent = new GameEvent(3735556);
    EventBus.getInstance().addEvent(localGameEvent);
    setCloseStage(0);
  }

  /**
   * The close event depends on closeStage, but the second event is posted every time, so it still
   * fires when closeStage suppresses the first one.
   */
  public void dismissLoading()
  {
    sendCloseIfNeeded();
    GameEvent localGameEvent = new GameEvent(1114276);
    EventBus.getInstance().addEvent(localGameEvent);
  }

  /**
   * Posts the close event only while closeStage is 0; both request methods reset it to 0.
   */
  public void sendCloseIfNeeded()
  {
    switch (this.closeStage)
    {
    case 0:
      GameEvent localGameEvent = new GameEvent(3735555);
      EventBus.getInstance().addEvent(localGameEvent);
      break;
    default:
      break;
    }
  }

  /**
   * Returns "" until an answer with Status 1 has been parsed, and after that the id from the
   * latest such answer.
   */
  public String getProductId()
  {
    return this.productId;
  }
}
