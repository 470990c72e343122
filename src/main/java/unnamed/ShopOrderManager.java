/*
 * Keeps a single shared instance that packs shop orders into a message for the world's load
 * handler and holds small purchase state between calls. Every sendOrder overload fills in defaults
 * and funnels into sendOrderFull, which builds a Bundle and posts it with what 45. Callers may
 * store a product id with setPid before ordering and read it back with getPid. resetState clears
 * that id and restores pay type 2, and clearOrder drops the cached PropPurchaseView so
 * getOrderHelper creates a new one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

public class ShopOrderManager
{
  private static ShopOrderManager instance;
  private PropPurchaseView orderHelper;
  private int payType = 2;
  private String pa20;

  /**
   * The instance is created on the first call and reused afterwards.
   */
  public static ShopOrderManager getInstance()
  {
    if (instance == null)
    {
      instance = new ShopOrderManager();
    }
    return instance;
  }

  public void setPid(String pid)
  {
    this.pa20 = pid;
  }

  /**
   * Defaults used by the shorter overloads: not in room, not VIP, empty pay type, no updatable,
   * venus price 0, source "bean_prop", and operation type and reason -1.
   */
  public void sendOrder(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName)
  {
    sendOrderFull(isBalance, shopId, shopPrice, buyNum, json, tip, productTip, productName, false, false, "", 
      null, 0, "bean_prop", -1, -1);
  }

  public void sendOrder(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName, int venusPrice)
  {
    sendOrderFull(isBalance, shopId, shopPrice, buyNum, json, tip, productTip, productName, 
      false, false, "", null, venusPrice, "bean_prop", -1, -1);
  }

  public void sendOrder(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName, Updatable updatable)
  {
    sendOrderFull(isBalance, shopId, shopPrice, buyNum, json, tip, productTip, productName, 
      false, false, "", updatable, 0, "bean_prop", -1, -1);
  }

  public void sendOrder(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName, boolean isInRoom)
  {
    sendOrderFull(isBalance, shopId, shopPrice, buyNum, json, tip, productTip, productName, 
      isInRoom, false, "", null, 0, "bean_prop", -1, -1);
  }

  public void sendOrder(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName, boolean isInRoom, int _operType, int _operReason)
  {
    sendOrderFull(isBalance, shopId, shopPrice, buyNum, json, tip, productTip, productName,
      isInRoom, false, "", null, 0, "bean_prop", _operType, _operReason);
  }

  /**
   * extend stays empty for orders paid from balance. For other orders the same string that is
   * logged is also reported as an item pop and sent. The listener is set on every call, including
   * a null one from the overloads that take no updatable.
   */
  public void sendOrderFull(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName, boolean isInRoom, boolean isVip, String shopPayType, Updatable updatable, int venusPrice, String src, int _operType, int _operReason)
  {
    String extend = "";
    Logger.debug("[ThranReport].ITEM_POP20=" + GameUtils.buildMobclickString(shopId, src, 0, "bean") + "/" + updatable);
    if (!isBalance)
    {
      GameUtils.reportItemPop("itempop", shopId, src, 0, "bean");
      extend = GameUtils.buildMobclickString(shopId, src, 0, "bean");
    }
    PropPurchaseView.setListener(updatable);
    Message msg = new Message();
    msg.what = 45;
    Bundle bl = new Bundle();
    bl.putBoolean("isenough", isBalance);
    bl.putString("pid", shopId);
    bl.putDouble("price", shopPrice);
    // buyNum travels under the "balance" key. PropItemView passes 0 for balance orders and the
    // shortfall for charge orders.
    bl.putLong("balance", buyNum);
    bl.putString("json", json);
    bl.putString("tips", tip);
    bl.putString("desc", productTip);
    bl.putString("name", productName);
    bl.putBoolean("inRoom", isInRoom);
    bl.putBoolean("isShop", isVip);
    bl.putString("payType", shopPayType);
    bl.putInt("venus", venusPrice);
    bl.putString("extend", extend);
	  bl.putInt("operType", _operType);
	  bl.putInt("operReason", _operReason);
    msg.setData(bl);
    OGWorld.instance.loadHandler.sendMessage(msg);
  }

  public void sendOrder(boolean isBalance, String shopId, double shopPrice, long buyNum, String json, String tip, String productTip, String productName, boolean isInRoom, boolean isVip, String shopPayType, String src)
  {
    sendOrderFull(isBalance, shopId, shopPrice, buyNum, json, tip, productTip, productName,
      isInRoom, isVip, shopPayType, null, 0, src, -1, -1);
  }

  public PropPurchaseView getOrderHelper()
  {
    if (this.orderHelper == null)
      this.orderHelper = new PropPurchaseView();
    return this.orderHelper;
  }

  public void setPayType(String payType)
  {
    // Stores the digit that UserData.getQchargeDigit returns, not the string itself, so getPayType
    // returns that digit.
    this.payType = UserData.getQchargeDigit(payType);
  }

  public void clearOrder()
  {
    // Sets the bag state's pending action to 1 and removes a view before dropping the cached
    // helper.
    BagShopModule.getInstance().getBagState().setPendingAction(1);
    GameUtils.removeChildInD(2131299030);
    if (this.orderHelper != null)
      this.orderHelper = null;
  }

  public String getPid()
  {
    return this.pa20;
  }

  public int getPayType()
  {
    return this.payType;
  }

  public void resetState()
  {
    this.payType = 2;
    this.pa20 = null;
  }
}
