/*
 * Builds and refreshes a prop detail panel inside the world's button layout and turns its button
 * presses into use or purchase requests. showItem and showItemOnly inflate the layout only when
 * its root is absent, wire the listeners, then fill the contents through updateItemView or
 * updateItemViewOnly, which remember the shown id in itemId. On release the touch listeners call
 * onBuyTouchUp or onUseClick, which choose useProp, buyThenUse or buyProp. The last two pay from
 * the luck score when it covers the price and otherwise order a quick charge through
 * ShopOrderManager. Static fields hold defaults shared by every instance.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.HashMap;
import java.util.Map;

public class PropItemView
{
  /**
   * All these fields are static, so every instance sees the same values. The update methods read
   * itemName for item 8 when no bag product is found, and a null itemName closes the panel instead
   * of filling it.
   */
  public static String itemName;
  /**
   * Shown in item 2's second text line by updateItemView.
   */
  public static int maxBuyCount;
  public static int maxUseCount;
  public static int timeoutMs;
  public static int requestTimeoutMs;
  /**
   * Filled into item 8's second text line by both update methods. It defaults to 8000.
   */
  public static int price;
  public static String codeA;
  public static String codeB;
  public static String codeC;
  public static String codeD;
  /**
   * Cleared and then set to the account name on each release of the showItem button.
   */
  public static String balanceName;
  public static String extraText;
  /**
   * Holds the id last rendered: the update methods set it to 2 or 8, and an update call with id 0
   * reuses it. The order, use and analytics paths read it.
   */
  public int itemId;
  /**
   * Reset to false on every open and reported as "chargeTip" in the analytics event.
   */
  private boolean chargeTipShown;

  static
  {
    maxBuyCount = 50;
    maxUseCount = 200;
    timeoutMs = 2000;
    requestTimeoutMs = 8000;
    price = 8000;
    codeA = "";
    codeB = "";
    codeC = "";
    codeD = "";
    balanceName = "";
    extraText = "";
  }

  /**
   * Opens the panel in its use-or-buy form. The button goes to onBuyTouchUp and the contents come
   * from updateItemView.
   */
  public void showItem(int id)
  {
    this.chargeTipShown = false;
    Logger.debug("[open].id=" + id + "/" + GameUtils.indexOfChildById(2131297862));
    // The panel still opens while the prop list loads. Until then the contents render from the
    // no-item branch. The 3-second timeout clears pendingPropRefresh again.
    if (!GameUtils.hasPropList())
    {
      GameData.getInstance().pendingPropRefresh = true;
      GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(2131099790), 3000L, new PropOpenTimeOutListener(this));
    }
    // An index of -1 means the panel root is not yet in the layout. Otherwise only the contents
    // refresh, and the listeners attached at first inflation stay. So a panel first opened by
    // showItemOnly keeps its close and button listeners when showItem refreshes it.
    if (GameUtils.indexOfChildById(2131297862) != -1)
    {
      updateItemView(id);
      return;
    }
    LayoutInflater factory = LayoutInflater.from(OGWorld.instance.appContext);
    // Inflating straight into buttonLayout attaches the views, so the findViewById lookups that
    // follow find them.
    factory.inflate(2130903076, OGWorld.instance.buttonLayout);
    ImageButton closeBtn = (ImageButton)OGWorld.instance.findViewById(2131297865);
    RelativeLayout bagItemBuyView = (RelativeLayout)OGWorld.instance.findViewById(2131297866);
    RelativeLayout bagItemInfoView = (RelativeLayout)OGWorld.instance.findViewById(2131297869);
    RelativeLayout bagItemContainer = (RelativeLayout)OGWorld.instance.findViewById(2131297863);
    TextView contentText = (TextView)OGWorld.instance.findViewById(2131297870);
    TextView contentText2 = (TextView)OGWorld.instance.findViewById(2131297871);
    TextView contentText3 = (TextView)OGWorld.instance.findViewById(2131297872);
    closeBtn.setOnClickListener(new PropCloseClickListener(this));
    Button usebtn = (Button)OGWorld.instance.findViewById(2131297873);
    usebtn.setOnTouchListener(new PropBuyTouchListener(this, usebtn));
    updateItemView(id);
  }

  /**
   * Same flow as showItem, with different listeners. The timeout uses PropBuyTimeOutListener,
   * close uses PropBuyCloseClickListener, and a button release calls onUseClick. The contents come
   * from updateItemViewOnly.
   */
  public void showItemOnly(int id)
  {
    this.chargeTipShown = false;
    Logger.debug("[open].id=" + id + "/" + GameUtils.indexOfChildById(2131297862));
    if (!GameUtils.hasPropList())
    {
      GameData.getInstance().pendingPropRefresh = true;
      GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(2131099790), 3000L, new PropBuyTimeOutListener(this));
    }
    if (GameUtils.indexOfChildById(2131297862) != -1)
    {
      updateItemViewOnly(id);
      return;
    }
    LayoutInflater factory = LayoutInflater.from(OGWorld.instance.appContext);
    factory.inflate(2130903076, OGWorld.instance.buttonLayout);
    ImageButton closeBtn = (ImageButton)OGWorld.instance.findViewById(2131297865);
    RelativeLayout bagItemBuyView = (RelativeLayout)OGWorld.instance.findViewById(2131297866);
    RelativeLayout bagItemInfoView = (RelativeLayout)OGWorld.instance.findViewById(2131297869);
    RelativeLayout bagItemContainer = (RelativeLayout)OGWorld.instance.findViewById(2131297863);
    TextView contentText = (TextView)OGWorld.instance.findViewById(2131297870);
    TextView contentText2 = (TextView)OGWorld.instance.findViewById(2131297871);
    TextView contentText3 = (TextView)OGWorld.instance.findViewById(2131297872);
    closeBtn.setOnClickListener(new PropBuyCloseClickListener(this));
    Button usebtn = (Button)OGWorld.instance.findViewById(2131297873);
    usebtn.setOnTouchListener(new PropUseTouchListener(this, usebtn));
    updateItemViewOnly(id);
  }

  // Maps a prop id to its item type
  public static String itemTypeOf(int id)
  {
    // Ids outside 1 to 8 give an empty string.
    switch (id)
    {
    case 2:
      return GameConst.REVIEW_CARD;
    case 4:
      return GameConst.RECORD_CARD;
    case 8:
      return GameConst.VIP_RECORD_CARD;
    case 1:
      return GameConst.SILENCE_CARD;
    case 3:
      return GameConst.CLEAR_SCORE_CARD;
    case 5:
      return GameConst.BLUE_MEM_CARD;
    case 6:
      return GameConst.BROADCAST_CARD;
    case 7:
      return GameConst.RED_MEM_CARD;
    }
    return "";
  }

  // Maps a prop id to the product id used for buying it
  public static String itemCodeOf(int id)
  {
    // Uses the same ids as itemTypeOf. Callers pass the result to GameUtils.getBagDataByPid, and
    // unknown ids give an empty string.
    switch (id)
    {
    case 2:
      return GameConst.REVIEW_CARD_PID;
    case 4:
      return GameConst.RECORD_CARD_PID;
    case 8:
      return GameConst.VIP_RECORD_CARD_PID;
    case 1:
      return GameConst.SILENCE_CARD_PID;
    case 3:
      return GameConst.CLEAR_SCORE_CARD_PID;
    case 5:
      return GameConst.BLUE_MEM_CARD_PID;
    case 6:
      return GameConst.BROADCAST_CARD_PID;
    case 7:
      return GameConst.RED_MEM_CARD_PID;
    }
    return "";
  }

  /**
   * Fills the icon, three text lines and button for ids 2 and 8. Any other id only re-enables the
   * button and leaves the texts and itemId as they were. An id of 0 re-renders the remembered
   * itemId.
   */
  public void updateItemView(int id)
  {
    if (id == 0)
      id = this.itemId;
    Logger.debug("[updateItem].id=" + id);
    boolean hasList = GameUtils.hasPropList();
    ImageView iconImg = (ImageView)OGWorld.instance.findViewById(2131297868);
    TextView contentText = (TextView)OGWorld.instance.findViewById(2131297870);
    TextView contentText2 = (TextView)OGWorld.instance.findViewById(2131297871);
    TextView contentText3 = (TextView)OGWorld.instance.findViewById(2131297872);
    Button usebtn = (Button)OGWorld.instance.findViewById(2131297873);
    usebtn.setEnabled(true);

    Product item = null;
    // Without the prop list, item stays null, so each case takes its no-item branch.
    if (hasList)
      item = UserData.findLuckItem(id);
    Logger.debug("[updateItem].data=" + item + "/" + hasList);
    RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams)iconImg.getLayoutParams();
    switch (id)
    {
    case 2:
    {
      this.itemId = 2;
      iconImg.setBackgroundResource(2130837731);
      iconImg.setVisibility(0);
      boolean flag = false;
      if (item != null)
      {
        // The rank picks how the holding is written: -1 shows the raw stock, 0 the position count,
        // and 1 the stock passed through toDaysCeil as a day count. Any other rank leaves the
        // first line unchanged and flag false.
        int type = item.getRank();
        if (-1 == type)
        {
          contentText.setText(GameUtils.convertMetaToHtml(
            OGWorld.instance.getString(2131099759) + OGWorld.instance.getString(2131099756) + item.getStock()));
          flag = item.getStock() > 0;
        }
        else if (type == 0)
        {
          contentText.setText(GameUtils.convertMetaToHtml(
            OGWorld.instance.getString(2131099759) + OGWorld.instance.getString(2131099756) + item.getPosition()));
          flag = item.getPosition() > 0;
        }
        else if (1 == type)
        {
          int dayCount = GameUtils.toDaysCeil(item.getStock());
          contentText.setText(GameUtils.convertMetaToHtml(
            OGWorld.instance.getString(2131099759) + OGWorld.instance.getString(2131099756) + 
            "还剩" + dayCount + "天"));
          flag = dayCount > 0;
        }
      }
      else
      {
        contentText.setText(GameUtils.convertMetaToHtml(OGWorld.instance.getString(2131099759)));
      }
      String temp = OGWorld.instance.getString(2131099760);
      // The template's placeholders are filled with maxBuyCount, which is 50 by default.
      contentText2.setText(GameUtils.convertMetaToHtml(
        GameUtils.formatPlaceholders(new String[] { temp, String.valueOf(maxBuyCount) })));
      contentText3.setText(GameUtils.convertMetaToHtml(OGWorld.instance.getString(2131099761)));
      // Without a played card the button is disabled. With one, the label switches to the use text
      // only when flag is set, for example rank 0 with position 3.
      if (GameData.getInstance().hasPlayedCard())
      {
        usebtn.setBackgroundResource(2130838172);
        if (flag)
          usebtn.setText("使用");
      }
      else
      {
        usebtn.setEnabled(false);
        usebtn.setBackgroundResource(2130838171);
      }
      break;
    }
    case 8:
    {
      this.itemId = 8;
      iconImg.setBackgroundResource(2130837723);
      iconImg.setVisibility(0);
      if (item != null)
      {
        int type = item.getRank();
        if (-1 == type)
        {
          contentText.setText(GameUtils.convertMetaToHtml(
            OGWorld.instance.getString(2131099754) + "名称：" + OGWorld.instance.getString(2131099755) + 
            item.getSubtitle() + OGWorld.instance.getString(2131099756) + item.getStock()));
        }
        else if (type == 0)
        {
          contentText.setText(GameUtils.convertMetaToHtml(
            OGWorld.instance.getString(2131099754) + "名称：" + OGWorld.instance.getString(2131099755) + 
            item.getSubtitle() + OGWorld.instance.getString(2131099756) + item.getPosition() + "次"));
        }
        else if (1 == type)
        {
          int dayCount = GameUtils.toDaysCeil(item.getStock());
          contentText.setText(GameUtils.convertMetaToHtml(
            OGWorld.instance.getString(2131099754) + "名称：" + OGWorld.instance.getString(2131099755) + 
            item.getSubtitle() + OGWorld.instance.getString(2131099756) + "还剩" + dayCount + "天"));
        }
        // Unlike item 2, the use label here depends only on a positive position, whatever the
        // rank.
        if(item.getPosition() > 0)
        {
          usebtn.setText("使用");
        }
      }
      else
      {
        // With neither a bag product nor an itemName, the panel is dismissed and a message shown.
        // Returning here leaves the second and third lines and the button background untouched.
        if(this.itemName == null)
        {
          PropManager.getInstance().dismiss();
          OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099987));
          return;
        }
        contentText.setText("名称：" + this.itemName);
      }
      String temp = OGWorld.instance.getString(2131099757);
      // The template is filled with the shared static price, 8000 by default.
      contentText2.setText(GameUtils.convertMetaToHtml(
        GameUtils.formatPlaceholders(new String[] { temp, String.valueOf(price) })));
      contentText3.setText(GameUtils.convertMetaToHtml(OGWorld.instance.getString(2131099758)));
      usebtn.setBackgroundResource(2130838172);
    }
    }
  }

  /**
   * Variant for the panel opened by showItemOnly. It renders only id 8, with the same rank-based
   * first line as updateItemView, but never changes the button label. Any other id only re-enables
   * the button.
   */
  public void updateItemViewOnly(int id)
  {
    if (id == 0)
      id = this.itemId;
    Logger.debug("[updateItem].id=" + id);
    boolean hasList = GameUtils.hasPropList();
    ImageView iconImg = (ImageView)OGWorld.instance.findViewById(2131297868);
    TextView contentText = (TextView)OGWorld.instance.findViewById(2131297870);
    TextView contentText2 = (TextView)OGWorld.instance.findViewById(2131297871);
    TextView contentText3 = (TextView)OGWorld.instance.findViewById(2131297872);
    Button usebtn = (Button)OGWorld.instance.findViewById(2131297873);
    usebtn.setEnabled(true);

    Product item = null;
    if (hasList)
      item = UserData.findLuckItem(id);
    Logger.debug("[updateItem].data=" + item + "/" + hasList);
    RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams)iconImg.getLayoutParams();
    switch (id)
    {
      case 8:
        this.itemId = 8;
        iconImg.setBackgroundResource(2130837723);
        iconImg.setVisibility(0);
        if (item != null)
        {
          int type = item.getRank();
          if (-1 == type)
          {
            contentText.setText(GameUtils.convertMetaToHtml(
                OGWorld.instance.getString(2131099754) + "名称：" + OGWorld.instance.getString(2131099755) +
                    item.getSubtitle() + OGWorld.instance.getString(2131099756) + item.getStock()));
          }
          else if (type == 0)
          {
            contentText.setText(GameUtils.convertMetaToHtml(
                OGWorld.instance.getString(2131099754) + "名称：" + OGWorld.instance.getString(2131099755) +
                    item.getSubtitle() + OGWorld.instance.getString(2131099756) + item.getPosition() + "次"));
          }
          else if (1 == type)
          {
            int dayCount = GameUtils.toDaysCeil(item.getStock());
            contentText.setText(GameUtils.convertMetaToHtml(
                OGWorld.instance.getString(2131099754) + "名称：" + OGWorld.instance.getString(2131099755) +
                    item.getSubtitle() + OGWorld.instance.getString(2131099756) + "还剩" + dayCount + "天"));
          }
        }
        else
        {
          if(this.itemName == null)
          {
            PropManager.getInstance().dismiss();
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099987));
            return;
          }
          contentText.setText("名称：" + this.itemName);
        }
        String temp = OGWorld.instance.getString(2131099757);
        contentText2.setText(GameUtils.convertMetaToHtml(
            GameUtils.formatPlaceholders(new String[] { temp, String.valueOf(price) })));
        contentText3.setText(GameUtils.convertMetaToHtml(OGWorld.instance.getString(2131099758)));
        usebtn.setBackgroundResource(2130838172);
    }
  }

  /**
   * Sends the analytics event with the player's nickname, the current itemId, the bean count, the
   * chargeTip flag and the operation name. itemCount is added only when luckBagList is loaded and
   * holds the item. Any exception is logged and dropped, so the caller's click handling goes on.
   */
  void sendPropUmengEvent(String btn)
  {
    try
    {
      HashMap map = new HashMap();
      map.put("name", UserData.scoreState.nickName);
      map.put("id", String.valueOf(itemId));
      map.put("bean", String.valueOf(UserData.scoreState.bean));
      if (UserData.luckBagList != null)
      {
        Product item = UserData.findLuckItem(itemId);
        if (item != null)
        {
          map.put("itemCount", String.valueOf(item.getStock()));
        }
      }
      map.put("chargeTip", String.valueOf(this.chargeTipShown));
      map.put("operate", String.valueOf(btn));
      ValvaNix.writeLog1("[sendUmengEvent].btn=" + btn, false);
      UmengAnalyticsHelper.onEventWithMap(OGWorld.instance, "UMENG_PROP", map);
    }
    catch (Exception e)
    {
      ValvaNix.writeLog1("[sendUmengEvent].err=" + e.toString(), false);
    }
  }

  /**
   * Acts only when itemId maps to VIP_RECORD_CARD, which is id 8. It then looks up the bag product
   * by that id's code and hands it to buyProp. Other ids do nothing.
   */
  final void onUseClick()
  {
    String type = itemTypeOf(this.itemId);
    if (type.compareTo(GameConst.VIP_RECORD_CARD) == 0)
    {
      Product item = GameUtils.getBagDataByPid(itemCodeOf(this.itemId));
      buyProp(item);
    }
  }

  /**
   * Chooses between use and purchase on button release. RECORD_CARD (id 4) always goes to
   * buyThenUse. Any other type goes to useProp when findPropInList finds it held, and to
   * buyThenUse otherwise. In each path the product passed on comes from getBagDataByPid, not from
   * the list lookup.
   */
  final void onBuyTouchUp()
  {
    // Both shared strings are cleared each time; only balanceName is set again, to the account
    // name.
    balanceName = "";
    extraText = "";
    String type = itemTypeOf(this.itemId);
    balanceName = UserData.getAccountName();
    if (type.compareTo(GameConst.RECORD_CARD) == 0)
    {
      Product item = GameUtils.getBagDataByPid(itemCodeOf(this.itemId));
      buyThenUse(item, false);
    }
    else
    {
        Product item= GameUtils.findPropInList(type);
        Logger.debug("[costProp]" + type + "/" + item);
        if (item != null)
        {
          item = GameUtils.getBagDataByPid(itemCodeOf(this.itemId));
          useProp(item);
        }
        else
        {
          item = GameUtils.getBagDataByPid(itemCodeOf(this.itemId));
          buyThenUse(item, false);        }
    }
  }

  /**
   * Posts a GameEvent to the event bus whose bundle carries the product name as goodCode and the
   * account name. A null product is logged, but nothing is posted.
   */
  public void useProp(Product item)
  {
    ValvaNix.writeLog1("桌内道具：" + this.itemId + "使用", false);
    Logger.debug("[useProp]");
    if (item != null)
    {
      GameEvent ge = new GameEvent(1114293);
      Bundle bl = new Bundle();
      bl.putString("goodCode", item.getName());
      bl.putString("name1", UserData.getAccountName());
      bl.putString("name2", "");
      ge.setBundle(bl);
      EventBus.getInstance().addEvent(ge);
    }
  }

  /**
   * Pays from the luck score when it covers the price and otherwise orders a quick charge for the
   * shortfall. Both orders go out with isInRoom true, and a null product sends nothing.
   */
  public void buyThenUse(Product item, boolean useDirect)
  {
    ValvaNix.writeLog1("桌内道具：" + this.itemId + "购买再使用", false);
    Logger.debug("[buyThenUse]");
    if (item != null)
    {
      Logger.debug("[buyThenUse]" + item.getPriceCents());
      long currentLuckScore = UserData.getLuckScore();
      long needLuckScore = item.getPriceCents();
      int priceType = item.getMinAge();
      String badge = item.getBadge();
      String subTitle = item.getSubtitle();
      String itemCode = item.getName();
      // Example: a score of 10000 against a price of 8000 sends a balance order for 8000, with
      // buyNum 0 and empty json.
      if (currentLuckScore >= needLuckScore)
      {
        String pid = item.getName();

        String desc = OGWorld.instance.getString(2131099972);

        String temp = GameUtils.formatPlaceholders(new String[] { desc, String.valueOf(needLuckScore), subTitle });

        ShopOrderManager.getInstance().sendOrder(true, pid, needLuckScore, 0L, "", temp, 
          badge, subTitle, true);
      }
      else
      {
        String pid = item.getName();
        long currentScore = UserData.getLuckScore();
        // Example: a price of 8000 against a score of 3000 gives a shortfall of 5000, which sizes
        // the quick-charge product.
        long shortageNum = needLuckScore - currentScore;

        String payString = ShopProductHelper.getVipQuickPayString(2, shortageNum, 0, 1, "");
        String productId = ShopProductHelper.getQuickProductId(payString);

        String productName = ShopProductHelper.getQuickProductName(payString);
        double productPrice = ShopProductHelper.getQuickProductPrice(payString);
        String productTips = ShopProductHelper.getQuickProductDesc(payString);

        // The pay type is 0 only when the item's name equals GameConst.RECORD_CARD, and 1
        // otherwise. It goes into the order json together with the value 105.
        int _payType = (pid.compareTo(GameConst.RECORD_CARD) == 0) ? 0 : 1;
        String json = ShopProductHelper.buildOrderJson(pid, 1, GameUtils.getEmptyId(), UserData.getAccountName(), priceType, 105, _payType, null);
        String tip = GameUtils.formatPlaceholders(new String[] { OGWorld.instance.getString(2131099973), String.valueOf(currentScore), String.valueOf(shortageNum), 
          productName, subTitle });

        // With a blank product name from the pay string, no order is sent and a message box is
        // shown instead.
        if (productName.trim().length() == 0)
        {
          OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099967));
        }
        else
        {
          // Keeps the prop's name in ShopOrderManager so that it can later be read back with
          // getPid.
          ShopOrderManager.getInstance().setPid(pid);

          long payNum = ShopProductHelper.getQuickChargeNum(payString);
          double payPrice = ShopProductHelper.getQuickProductPrice(payString);
          String payTip = GameUtils.formatPlaceholders(new String[]
            { OGWorld.instance.getString(2131100083), String.valueOf(payPrice),
              String.valueOf(payNum), subTitle });

          // The charge order carries the quick-charge product, its price and the shortfall as
          // buyNum. Its tip uses the charge amount and the price taken from the pay string.
          ShopOrderManager.getInstance().sendOrder(false, productId, 
            productPrice, shortageNum, json, payTip, 
            productTips, productName, true);
        }
      }
    }
  }

  /**
   * Follows the same balance-or-charge decision as buyThenUse, with two changes. The balance path
   * uses the overload that passes PropPurchaseView.MODE_NORMAL and 2 as operation type and reason.
   * The charge path builds its json with 123 and pay type 0 whatever the item.
   */
  public void buyProp(Product item)
  {
    ValvaNix.writeLog1("桌内道具：" + this.itemId + "只购买", false);
    Logger.debug("[buy]");
    if (item != null)
    {
      Logger.debug("[buy]" + item.getPriceCents());
      long currentLuckScore = UserData.getLuckScore();
      long needLuckScore = item.getPriceCents();
      int priceType = item.getMinAge();
      String badge = item.getBadge();
      String subTitle = item.getSubtitle();
      String itemCode = item.getName();
      if (currentLuckScore >= needLuckScore)
      {
        String pid = item.getName();
        String desc = OGWorld.instance.getString(2131099972);

        String temp = GameUtils.formatPlaceholders(new String[] { desc, String.valueOf(needLuckScore), 
          subTitle });
        ShopOrderManager.getInstance().sendOrder(true, pid, needLuckScore, 0L, "", temp, 
          badge, subTitle, true, PropPurchaseView.MODE_NORMAL, 2);
      }
      else
      {
        String pid = item.getName();
        long currentScore = UserData.getLuckScore();
        // The shortfall is the score still missing, for example 8000 minus 6500 gives 1500.
        long shortageNum = needLuckScore - currentScore;
        String payString = ShopProductHelper.getVipQuickPayString(2, shortageNum, 0, 1, "");
        String productId = ShopProductHelper.getQuickProductId(payString);

        String productName = ShopProductHelper.getQuickProductName(payString);
        double productPrice = ShopProductHelper.getQuickProductPrice(payString);
        String productTips = ShopProductHelper.getQuickProductDesc(payString);

        int _payType = 0;
        String json = ShopProductHelper.buildOrderJson(pid, 1, GameUtils.getEmptyId(), UserData.getAccountName(), priceType, 123, _payType, null);
        
        String tip = GameUtils.formatPlaceholders(new String[] { OGWorld.instance.getString(2131099973), String.valueOf(currentScore), String.valueOf(shortageNum), 
          productName, subTitle });
        if (productName.trim().length() == 0)
        {
          OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099967));
        }
        else
        {
          ShopOrderManager.getInstance().setPid(pid);

          long payNum = ShopProductHelper.getQuickChargeNum(payString);
          double payPrice = ShopProductHelper.getQuickProductPrice(payString);
          String payTip = GameUtils.formatPlaceholders(new String[]
            { OGWorld.instance.getString(2131100083), String.valueOf(payPrice),
              String.valueOf(payNum), subTitle });

          ShopOrderManager.getInstance().sendOrder(false, productId, 
            productPrice, shortageNum, json, payTip, 
            productTips, productName, true);
        }
      }
    }
  }
}
