/*
 * Runs a four-tab bag and shop screen. setup binds each tab's grid, footer-refresh container and
 * tab button into the shared GameUtils.slots array, then calls reqItemList, which either shows
 * data already held in UserData and GameUtils or asks for it through EventBus events. The
 * manage*Ack methods turn server replies into Product entries, sort them, close the loading dialog
 * and select the tab named by requestType. Tabs 0 and 1 are filled from UserData.luckBagList and
 * UserData.pendingGoods plus default entries; tabs 2 and 3 are filled from shop JSON. Item actions
 * leave through dispatchItemAction and onItemCommand, which post events, start VIP flows or place
 * orders. When the luck score is too low for a purchase, onItemCommand places a quick-pay top-up
 * order instead. Static helpers map item codes to display names, units and icons, and every slot
 * must be initialised by initTabView before any other method reads it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.widget.CustomLinearLayout;
import com.og.base.log.ValvaNix;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives grid clicks and footer pulls for all four tabs. Instance fields track the tab on screen
 * and the request in flight, while the static strings are item codes that the lookup helpers match
 * either whole (equals) or as prefixes (contains or indexOf).
 */
public class BagView extends BaseLayer implements AdapterView.OnItemClickListener, CustomLinearLayout.OnFooterRefreshListener {
   /**
    * Written by selectTab on every call, so it holds the tab most recently requested, even when
    * the repaint is skipped.
    */
   public static int currentTab = 0;
   /**
    * Set in setup when UserData.bagType arrives as 5. manageShopListAck and showShopList each use
    * it once to post a BuyItemTask 200 ms after the list is shown, and clear it before posting so
    * the task runs only once.
    */
   public static boolean fromShop = false;
   /**
    * Set to 3 in setup when UserData.bagType is 3; nothing else in this class changes it.
    */
   public static int openTab;
   /**
    * Loaded from resources in setup and again lazily in updateScoreText. It prefixes the luck
    * score after a full-width colon.
    */
   public static String scoreLabel = null;
   /**
    * selectTab gives the chosen tab button selectedBackground and selectedColor, and gives every
    * other button the normal pair.
    */
   private int selectedBackground = 2130838191;
   /**
    * -1 is the ARGB int 0xFFFFFFFF (opaque white), the same as normalColor, so selected and normal
    * buttons differ only in background and text appearance.
    */
   private int selectedColor = -1;
   private int normalBackground = 2130838238;
   private int normalColor = -1;
   /**
    * Null until setup looks it up, so the ack handlers, showShopList and setLoadingVisibility all
    * depend on setup having run first.
    */
   private View loadingView = null;
   /**
    * Records reqItemList's reload flag while BagShopModule.started is false. When it is true at
    * the end of reqItemList or manageItemListAck, checkGiftBag runs once and the flag is cleared.
    */
   boolean pendingReload = false;
   /**
    * Starts at -1 so that the first selectTab call always repaints, whatever tab it is given.
    */
   int lastTab = -1;
   /**
    * 1 lets reqItemRefresh post its refresh event. Purchases and item use set it to 0, which
    * silences that refresh until reqItemList or reqShopListNew sets it back to 1.
    */
   private int pendingAction = 1;
   private long startTime = 0L;
   /**
    * updateScoreText writes to this view only when it is non-null, so score updates are dropped
    * until it is assigned.
    */
   public TextView scoreText = null;
   public static String tipTitle = null;
   /**
    * The item that manageBuyItemAck and manageUseItemAck pass to updateUserHead on success, so it
    * has to point at the item being bought or worn before the reply arrives.
    */
   public Product selectedItem = null;
   public static String loadingTip = null;
   /**
    * Full item codes. The icon, name and level helpers compare against these with equals, so a
    * code with a different suffix falls through to their default result.
    */
   public static String freedomCardItem = "ms_item_ncwk_1";
   public static String blueMemberItem = "ms_item_member_1";
   public static String redMemberItem = "ms_item_redmember_1";
   /**
    * luckBagCode, luckBagFreeCode and luckBagAltCode are folded together: dispatchItemAction and
    * onItemCommand rewrite the free and alternate codes to luckBagCode before acting.
    */
   public static String luckBagCode = "cjk_402501004";
   public static String luckBagFreeCode = "cjk_402501011";
   public static String luckBagAltCode = "cjk_4025010110";
   public static String checkInCardCode = "bqk_402501012";
   public static String coinItem = "ms_coin_jinbi_1";
   public static String beanItem = "ms_coin_jindou_1";
   public static String exchangeCouponItem = "ms_coin_dhj_1";
   public static String robLandlordCard = "ms_item_skill_001";
   public static String watchCard = "ms_item_skill_006";
   public static String doubleCard = "ms_item_skill_007";
   public static String recordCardItem = "ms_item_jpq_1";
   public static String limitedRecordCardItem = "ms_item_sljpq_1";
   public static String loudspeakerItem = "ms_item_lb_1";
   public static String clearScoreItem = "ms_item_ql_1";
   public static String reviewItem = "ms_item_hk_1";
   public static String muteItem = "ms_item_jy_1";
   public static String shuffleCard = "ms_item_skill_003";
   public static String resetMagicCard = "ms_item_skill_004";
   public static String hammerItem = "ms_hammer";
   public static String seeVisibleCard = "ms_item_skill_002";
   public static String flashCard = "ms_item_skill_005";
   public static String banCard = "ms_item_skill_008";
   public static String unbanCard = "ms_item_skill_009";
   public static String reduceCard = "ms_item_skill_010";
   public static String reCheckInItem = "ms_item_bq_1";
   public static String luckyBagItem = "ms_item_fd_1";
   public static String clearScoreItemB = "ms_item_ql_1";
   public static String reviewItemB = "ms_item_hk_1";
   public static String recordCardItemB = "ms_item_jpq_1";
   public static String limitedRecordCardItemB = "ms_item_sljpq_1";
   public static String robLandlordCardB = "ms_item_skill_001";
   public static String watchCardB = "ms_item_skill_006";
   public static String doubleCardB = "ms_item_skill_007";
   public static String loudspeakerItemB = "ms_item_lb_1";
   public static String muteItemB = "ms_item_jy_1";
   public static String blueMemberItem10 = "ms_item_member_10";
   public static String redMemberItem30 = "ms_item_redmember_30";
   public static String shuffleCardB = "ms_item_skill_003";
   public static String resetMagicCardB = "ms_item_skill_004";
   public static String seeVisibleCardB = "ms_item_skill_002";
   public static String flashCardB = "ms_item_skill_005";
   public static String banCardB = "ms_item_skill_008";
   public static String unbanCardB = "ms_item_skill_009";
   public static String reduceCardB = "ms_item_skill_010";
   /**
    * Code prefixes. getItemUnit, isHeadItem, isPropItem and isExchangeItem match these with
    * indexOf or contains, so for example "ms_item_member_10" matches blueMemberType.
    */
   public static String muteItemType = "ms_item_jy";
   public static String recordCardType = "ms_item_jpq";
   public static String limitedRecordCardType = "ms_item_sljpq";
   public static String clearScoreType = "ms_item_ql";
   public static String reviewType = "ms_item_hk";
   public static String loudspeakerType = "ms_item_lb";
   public static String headType = "ms_head_tx";
   public static String blueMemberType = "ms_item_member";
   public static String redMemberType = "ms_item_redmember";
   /**
    * Prefixes shared by all check-in card codes and all luck-bag codes; getItemUnit tests for them
    * by substring.
    */
   public static String checkInPrefix = "bqk_";
   public static String luckBagPrefix = "cjk_";
   public static String coinType = "ms_coin_jinbi";
   public static String beanType = "ms_coin_jindou";
   public static String exchangeCouponType = "ms_coin_dhj";
   public static String robLandlordType = "ms_item_skill_001";
   public static String watchType = "ms_item_skill_006";
   public static String doubleType = "ms_item_skill_007";
   public static String shuffleType = "ms_item_skill_003";
   public static String resetMagicType = "ms_item_skill_004";
   public static String hammerType = "ms_hammer";
   public static String seeVisibleType = "ms_item_skill_002";
   public static String flashType = "ms_item_skill_005";
   public static String banType = "ms_item_skill_008";
   public static String unbanType = "ms_item_skill_009";
   public static String reduceType = "ms_item_skill_010";
   public static String muteItemKey = "ms_item_jy";
   public static String recordCardKey = "ms_item_jpq";
   public static String limitedRecordKey = "ms_item_sljpq";
   public static String clearScoreKey = "ms_item_ql";
   public static String reviewKey = "ms_item_hk";
   public static String loudspeakerKey = "ms_item_lb";
   public static String headKey = "ms_head_tx";
   public static String blueMemberKey = "ms_item_member";
   public static String redMemberKey = "ms_item_redmember";
   public static String robLandlordKey = "ms_item_skill_001";
   public static String watchKey = "ms_item_skill_006";
   public static String doubleKey = "ms_item_skill_007";
   public static String reCheckInKey = "ms_item_bq";
   public static String luckyBagKey = "ms_item_fd";
   public static String coinShopTab = "ms_olb_jblb";
   public static String beanShopTab = "ms_olb_jdlb";
   public static String recordCardShopTab = "ms_olb_jpqlb";
   public static String memberShopTab = "ms_olb_hylb";
   public static String headShopTab = "ms_olb_txlb";
   public static String shuffleKey = "ms_item_skill_003";
   public static String resetMagicKey = "ms_item_skill_004";
   public static String seeVisibleKey = "ms_item_skill_002";
   public static String flashKey = "ms_item_skill_005";
   public static String banKey = "ms_item_skill_008";
   public static String unbanKey = "ms_item_skill_009";
   public static String reduceKey = "ms_item_skill_010";
   private String itemListUrl = "http://203.0.113.10/MItemWEB/api/GetItemList.ashx?gameId=DDZ&itemType=HUIYUAN&pageIndex=2&pageSize=10";
   /**
    * -1 until reqItemList runs. The ack handlers, showShopList and refreshPropListUI index
    * GameUtils.slots with it, so it must hold a tab index (0 to 3) by the time any reply is
    * handled.
    */
   int requestType = -1;
   /**
    * Chinese display strings. getItemName uses the seven card names below for the newer skill
    * cards.
    */
   public static String successMsgA = "亲爱的玩家，恭喜您成功获得抢地主卡！";
   public static String successMsgB = "亲爱的玩家，恭喜您成功获得看底牌卡！";
   public static String successMsgC = "亲爱的玩家，恭喜您成功获得加倍卡！";
   public static String cardNameSlot1 = "抢地主卡";
   public static String cardNameSlot2 = "看底牌卡";
   public static String cardNameSlot3 = "加倍卡";
   public static String shuffleCardName = "乱序卡";
   public static String resetMagicCardName = "重置癞子卡";
   public static String seeVisibleCardName = "透视卡";
   public static String flashCardName = "闪电卡";
   public static String banCardName = "禁手卡";
   public static String unbanCardName = "解禁卡";
   public static String reduceCardName = "减牌卡";

   /**
    * Fills GameUtils.slots[tab] from the given view ids. An existing ViewState and its items list
    * are reused, so entries already in the list survive a new setup. A fresh adapter is built over
    * that same list, which means adapter.sort and items.add act on one shared list.
    */
   private void initTabView(int tab, int gridViewId, int refreshLayoutId, int tabButtonId) {
      if(GameUtils.slots[tab] == null) {
         GameUtils.slots[tab] = new ViewState();
      }

      // selectedIndex stores the tab number, columns stores the grid's view id and scrollOffset
      // stores the container's view id, exactly as passed in.
      GameUtils.slots[tab].selectedIndex = tab;
      GameUtils.slots[tab].columns = gridViewId;
      GameUtils.slots[tab].gridView = (GridView)OGWorld.instance.findViewById(gridViewId);
      // Screens 800 px wide or narrower get a fixed three-column grid; wider screens keep the
      // column count from the layout.
      if(OGWorld.screenWidth <= 800) {
         GameUtils.slots[tab].gridView.setNumColumns(3);
      }

      // The list is created only when missing, so any items already present stay in place when the
      // adapter is rebuilt.
      if(GameUtils.slots[tab].items == null) {
         GameUtils.slots[tab].items = new ArrayList<>();
      }

      GameUtils.slots[tab].adapter = new BagViewListAdapter(OGWorld.instance, GameUtils.slots[tab].items, GameUtils.slots[tab].gridView);
      GameUtils.slots[tab].gridView.setAdapter(GameUtils.slots[tab].adapter);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(GameUtils.slots[tab].gridView);
      }

      // The grid stays hidden until selectTab marks this tab VISIBLE and hides the other three.
      GameUtils.slots[tab].gridView.setVisibility(View.INVISIBLE);
      GameUtils.slots[tab].gridView.setOnItemClickListener(this);
      GameUtils.slots[tab].adapter.notifyDataSetChanged();
      GameUtils.slots[tab].scrollOffset = refreshLayoutId;
      GameUtils.slots[tab].container = (CustomLinearLayout)OGWorld.instance.findViewById(refreshLayoutId);
      // Footer pulls on every tab reach onFooterRefresh, which works out the tab by comparing the
      // layout against each slot's container.
      GameUtils.slots[tab].container.setOnFooterRefreshListener(this);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(GameUtils.slots[tab].container);
      }

      GameUtils.slots[tab].container.setVisibility(View.VISIBLE);
      GameUtils.slots[tab].button = (Button)OGWorld.instance.findViewById(tabButtonId);
      // Each button carries its own tab index, so the listener knows which tab to switch to
      // without looking the button up again.
      GameUtils.slots[tab].button.setOnClickListener(new TableSelectClickListener(this, tab));
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(GameUtils.slots[tab].button);
      }

   }

   /**
    * Shows the list for itemType (0 to 3), fetching it only when nothing is cached. Types 0 and 1
    * test for local prop or pending-goods data, and types 2 and 3 test GameUtils.isReady. If data
    * exists the list is drawn at once, through refreshPropListUI or showShopList. Otherwise an
    * 8-second loading dialog is shown when showLoading is true and a request event is sent. Any
    * other type counts as having no data and sends no request.
    */
   void reqItemList(int itemType, boolean showLoading, boolean reload) {
      // While BagShopModule.started is false the reload flag is remembered; when it is true the
      // module flag is cleared and pendingReload keeps its old value.
      if(!BagShopModule.started) {
         this.pendingReload = reload;
      } else {
         BagShopModule.started = false;
      }

      Logger.log("BagView --==reqItemList==-- itemType=" + itemType);
      // Resets pendingAction to 1 so a later reqItemRefresh posts its refresh event again after a
      // purchase set it to 0.
      this.setPendingAction(1);
      // requestType must be set before the ack handlers run, because they use it rather than the
      // reply to decide which slot to sort and show.
      this.requestType = itemType;
      String cacheKey = this.getCacheKey(this.requestType);
      Logger.log("BagView --==reqItemList==-- cacheKey=" + cacheKey);
      boolean hasData;
      switch(itemType) {
      case 0:
         hasData = GameUtils.hasPropList();
         break;
      case 1:
         hasData = GameUtils.hasPendingGoodsList();
         break;
      case 2:
      case 3:
         hasData = GameUtils.isReady;
         break;
      default:
         hasData = false;
      }

      Logger.log("BagView --==reqItemList==-- hasData=" + hasData + " itemType=" + itemType);
      if(hasData) {
         if(itemType != 2 && itemType != 3) {
            this.refreshPropListUI(this.requestType);
         } else {
            this.showShopList();
         }
      } else {
         if(showLoading) {
            GameUtils.showTimeLoading(OGWorld.instance, true, loadingTip, 8000L, new ProgressTimeOutListener(this));
         }

         if(itemType == 0) {
            GameUtils.sendAnotherAction();
         } else if(itemType == 1) {
            GameUtils.sendAnotherAction();
         } else if(itemType == 2) {
            // reqShopListNew shows its own loading dialog with a shop-specific timeout listener,
            // so with showLoading true shop tabs get two loading calls.
            this.reqShopListNew();
         } else if(itemType == 3) {
            this.reqShopListNew();
         }
      }

      // The gift check runs here whether or not data was fetched. Clearing the flag means the same
      // check in manageItemListAck fires only if the flag is set again before that reply arrives.
      if(this.pendingReload) {
         this.checkGiftBag();
         this.pendingReload = false;
      }

   }

   /**
    * Scans GameUtils.cachedBags in order and returns true on the first product whose name equals
    * itemId exactly. An empty cache gives false.
    */
   public static boolean hasItemWithId(String itemId) {
      boolean found = false;

      for(int i = 0; i < GameUtils.cachedBags.size(); ++i) {
         if(itemId.compareTo(((Product)GameUtils.cachedBags.get(i)).getName()) == 0) {
            found = true;
            break;
         }
      }

      return found;
   }

   // Replaces a matching entry in place; returns true only when the item still has to be added.
   private boolean isNewItem(List list, Product item) {
      if(item != null && list != null) {
         for(int i = 0; i < list.size(); ++i) {
            Product existing = (Product)list.get(i);
            // The fields are joined with no separator, so names and subtitles ("ab","c") and
            // ("a","bc") with the same unit give the same key and count as one entry.
            String existingKey = "key" + existing.getName() + existing.getSubtitle() + existing.getUnit();
            String itemKey = "key" + item.getName() + item.getSubtitle() + item.getUnit();
            Logger.log("tmpKey=" + existingKey + " strKey=" + itemKey);
            if(itemKey.equals(existingKey)) {
               // Replacing at the same index keeps the list position while taking the newer
               // object's values.
               list.set(i, item);
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Reports a successful purchase (isUse false) or wear (isUse true). For head items it also
    * makes the new head current: the icon is saved to a file, the user table and UserData are
    * updated, and event 901 is posted. Every path then shows the message through MessageHelper and
    * sends a popup action. Purchases also post event 65540 and message 65547.
    */
   private void updateUserHead(boolean isUse, Product item) {
      Logger.log("BagView updateUserHead = itemType" + item.getUnit() + "/" + item.getName());
      item.getUnit().equals(String.valueOf(1));
      int prefixLength = BagView.headType.length();
      // The head test looks at the item's unit, not its name, so the unit must carry the
      // ms_head_tx code.
      boolean isHead = isHeadItem(item.getUnit());
      boolean needStart;
      // needStart is true only for non-head items and is passed through to MessageHelper.showMsg.
      if(!isHead) {
         needStart = true;
      } else {
         needStart = false;
      }

      // A wear of a non-head item keeps this generic success text.
      String message = "操作成功！";
      if(isUse) {
         if(isHead) {
            message = "您已成功装备" + item.getSubtitle() + "头像！";
         }
      } else {
         // getPriceCents is printed as a bean amount, e.g. price 200 gives "您已花费200金豆成功购买"
         // followed by the subtitle.
         message = "您已花费" + item.getPriceCents() + "金豆成功购买" + item.getSubtitle();
         if(isHead) {
            message = message + "头像！";
         }
      }

      Logger.log("BagView updateUserHead isHead=" + isHead + " isUse=" + isUse + " needStart=" + needStart);
      if(isHead) {
         // The database row and UserData are changed only after the icon was written, so the
         // stored head url always refers to a saved file.
         boolean saved = GameUtils.saveStreamToFile(GameUtils.getFileName(item.getId()), GameUtils.drawableToStream(item.getIcon()));
         Logger.log("--==save head success==--" + saved);
         if(saved) {
            // Sets headurl to the item id in login_user_table for the row whose account matches
            // the current account name.
            DatabaseUtil.updateTableData("login_user_table", new String[]{"headurl"}, new String[]{item.getId()}, new String[]{"account"}, new String[]{UserData.getAccountName()});
            UserData.setHeadUrl(item.getId());
            GameEvent headEvent = new GameEvent(901);
            EventBus.getInstance().addEvent(headEvent);
         }
      }

      MessageHelper.getInstance().showMsg(message, item.getIcon(), needStart);
      GameUtils.sendPopupAction();
      if(!isUse) {
         GameEvent buyEvent = new GameEvent(65540);
         EventBus.getInstance().addEvent(buyEvent);
         EventBus.getInstance().sendMessage(65547);
      }

   }

   // Like isNewItem, but the price is part of the key.
   private boolean isNewPropItem(List list, Product item) {
      if(item != null && list != null) {
         for(int i = 0; i < list.size(); ++i) {
            Product existing = (Product)list.get(i);
            // Because price is part of the key, the same item listed at 100 and at 200 stays as
            // two entries, while a repeat at the same price replaces the old one.
            String existingKey = "key" + existing.getName() + existing.getSubtitle() + existing.getUnit() + existing.getPriceCents();
            String itemKey = "key" + item.getName() + item.getSubtitle() + item.getUnit() + item.getPriceCents();
            Logger.log("tmpKey=" + existingKey + " strKey=" + itemKey);
            if(itemKey.equals(existingKey)) {
               list.set(i, item);
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Returns the entry to show for one bag item. The paid luck bag is rebuilt as a new Product
    * whose count is paid plus free, e.g. 3 paid and 2 free show as 5, and that sum fills two
    * constructor slots. The free luck bag is marked extended only when no paid bags exist. Every
    * other item is returned unchanged.
    */
   private Product adjustLuckBag(Product item, int luckBagCount, int freeLuckBagCount) {
      Logger.log("[rangeLuckBagCount].=" + item.getName() + "/" + luckBagCount + "/" + freeLuckBagCount);
      Product result;
      if(item.getName().equals(luckBagCode)) {
         Logger.log("[rangeLuckBagCount].GOODSCODE_LUCKBAG=" + luckBagCount + "/" + freeLuckBagCount);
         result = new Product(item.getId(), item.getSubtitle(), item.getName(), item.getName(), "", item.getPriceCents(), item.getUnit(), luckBagCount + freeLuckBagCount, item.getIcon(), item.isBestSeller(), item.isSponsored(), item.isFeatured(), item.getBadge(), item.getMinAge(), luckBagCount + freeLuckBagCount, true, 0);
      } else {
         if(item.getName().equals(luckBagFreeCode)) {
            Logger.log("[rangeLuckBagCount].GOODSCODE_LUCKBAG_FREE=" + luckBagCount + "/" + freeLuckBagCount);
            // Resetting to false first stops an earlier true from staying on once a paid bag
            // exists.
            item.setExtended(false);
            if(luckBagCount == 0) {
               item.setExtended(true);
            }
         }

         result = item;
      }

      return result;
   }

   /**
    * Repaints the four tab buttons and lists only when the tab changes; a repeat call for the
    * current tab changes nothing but currentTab.
    */
   void selectTab(int tab) {
      currentTab = tab;
      if(tab != this.lastTab) {
         // Exactly four slots are touched, so slots 0 to 3 must all have been filled by
         // initTabView.
         for(int i = 0; i < 4; ++i) {
            if(i == tab) {
               GameUtils.slots[i].button.setBackgroundResource(this.selectedBackground);
               GameUtils.slots[i].button.setTextColor(this.selectedColor);
               GameUtils.slots[i].button.setTextAppearance(OGWorld.instance, 2131361811);
               GameUtils.slots[i].gridView.setVisibility(View.VISIBLE);
               GameUtils.slots[i].container.setVisibility(View.VISIBLE);
            } else {
               GameUtils.slots[i].button.setBackgroundResource(this.normalBackground);
               GameUtils.slots[i].button.setTextColor(this.normalColor);
               GameUtils.slots[i].button.setTextAppearance(OGWorld.instance, 2131361810);
               GameUtils.slots[i].gridView.setVisibility(View.GONE);
               GameUtils.slots[i].container.setVisibility(View.GONE);
            }
         }

         this.lastTab = tab;
         this.updateScoreText();
      }

   }

   /**
    * Zeroing both counters makes the next fetch start at page 0 and makes onFooterRefresh report
    * the last page until a reply sets itemCount again.
    */
   private void resetTabPaging(int tab) {
      GameUtils.slots[tab].pageIndex = 0;
      GameUtils.slots[tab].itemCount = 0;
   }

   /**
    * Builds "tab_page", e.g. tab 2 on page 0 gives "2_0". manageShopListAck uses this as the
    * UserData.cacheTable key.
    */
   private String getCacheKey(int tab) {
      String cacheKey = tab + "_" + GameUtils.slots[tab].pageIndex;
      Logger.log("getCacheKey cacheKey = " + cacheKey);
      return cacheKey;
   }

   /**
    * headType and headKey hold the same code, so this is one substring test against "ms_head_tx".
    */
   public static boolean isHeadItem(String type) {
      return type.contains(headType) || type.contains(headKey);
   }

   /**
    * False for head and exchange-coupon codes. refreshPropListUI uses it to keep those items off
    * tab 0.
    */
   public static boolean isPropItem(String itemId) {
      return !itemId.contains(headType) && !itemId.contains(exchangeCouponType);
   }

   /**
    * Asks GiftManager for a gift for state 8. An empty id, or an id that is not in GiftManager's
    * product list, does nothing. Otherwise an analytics event is logged, the gift flow starts with
    * the hall controller's callback, and fixedBuyMode is set to 8.
    */
   final void checkGiftBag() {
      String giftId = GiftManager.getInstance().pickGiftForState(8);
      if(giftId.compareTo("") != 0 && GiftManager.isProductInList(giftId)) {
         UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_BAG");
         GiftModule.getInstance();
         GiftModule.startGift(0L, 0L, giftId, HallController.getInstance().getGiftCallback(), 1);
         GiftManager.fixedBuyMode = 8;
      }

   }

   public static boolean isExchangeItem(String itemId) {
      return itemId.contains(exchangeCouponType);
   }

   /**
    * Returns the icon for an item code; null for a null or unmatched code. Freedom and check-in
    * cards are loaded by image name through ItemImageCache (key 600) with the caller's callback
    * and position. Three skill cards come from PNG assets through loadAssetDrawable, and the rest
    * come straight from app resources.
    */
   public static Drawable getItemDrawable(String itemId, ImageCallback callback, int position) {
      Drawable drawable = null;
      if(itemId != null) {
         String imageName;
         if(itemId.equals(freedomCardItem)) {
            imageName = "fd_freedom";
         } else {
            // Record cards and limited record cards share one drawable.
            if(itemId.equals(recordCardItem) || itemId.equals(limitedRecordCardItem)) {
               return OGWorld.instance.getResources().getDrawable(2130837723);
            }

            if(itemId.equals(clearScoreItem)) {
               return OGWorld.instance.getResources().getDrawable(2130837724);
            }

            if(itemId.equals(reviewItem)) {
               return OGWorld.instance.getResources().getDrawable(2130837731);
            }

            if(itemId.equals(loudspeakerItem)) {
               return OGWorld.instance.getResources().getDrawable(2130837733);
            }

            // Head codes are matched by substring, so any code containing ms_head_tx gets the same
            // head icon.
            if(itemId.indexOf(headType) != -1) {
               return OGWorld.instance.getResources().getDrawable(2130837989);
            }

            if(itemId.equals(blueMemberItem)) {
               return OGWorld.instance.getResources().getDrawable(2130838701);
            }

            if(itemId.equals(redMemberItem)) {
               return OGWorld.instance.getResources().getDrawable(2130838698);
            }

            if(itemId.equals(exchangeCouponItem)) {
               return OGWorld.instance.getResources().getDrawable(2130838077);
            }

            // Codes other than the check-in card go through the remaining equality tests and
            // return directly. The check-in card falls out of this block and is loaded as
            // "fd_checkin".
            if(!itemId.equals(checkInCardCode)) {
               if(itemId.equals(beanItem)) {
                  return OGWorld.instance.getResources().getDrawable(2130837722);
               }

               if(itemId.equals(coinItem)) {
                  return OGWorld.instance.getResources().getDrawable(2130837725);
               }

               if(itemId.equals(robLandlordCard)) {
                  return loadAssetDrawable("ic_rob");
               }

               if(itemId.equals(shuffleCard)) {
                  return OGWorld.instance.getResources().getDrawable(2130838028);
               }

               if(itemId.equals(resetMagicCard)) {
                  return loadAssetDrawable("ic_remagic");
               }

               if(itemId.equals(watchCard)) {
                  return loadAssetDrawable("ic_watch");
               }

               if(itemId.equals(doubleCard)) {
                  return loadAssetDrawable("ic_double");
               }

               if(itemId.equals(seeVisibleCard)) {
                  return OGWorld.instance.getResources().getDrawable(2130838036);
               }

               if(itemId.equals(flashCard)) {
                  return OGWorld.instance.getResources().getDrawable(2130838034);
               }

               if(itemId.equals(banCard)) {
                  return OGWorld.instance.getResources().getDrawable(2130838038);
               }

               if(itemId.equals(unbanCard)) {
                  return OGWorld.instance.getResources().getDrawable(2130838040);
               }

               // The last test assigns instead of returning, so unmatched codes reach the return
               // below with drawable still null.
               if(itemId.equals(reduceCard)) {
                  drawable = OGWorld.instance.getResources().getDrawable(2130838030);
               }

               return drawable;
            }

            imageName = "fd_checkin";
         }

         drawable = ItemImageCache.getInstance().loadDrawable(600, imageName, callback, true, position);
      }

      return drawable;
   }

   /**
    * Maps an item code to its Chinese display name. A null code and unmatched codes (including
    * luckBagAltCode) give "". Record and limited record cards share one name, both luck-bag codes
    * share "福袋", and any code containing ms_head_tx is "头像".
    */
   public static String getItemName(String itemId) {
      String name;
      if(itemId == null) {
         name = "";
      } else if(itemId.equals(freedomCardItem)) {
         name = "畅玩卡";
      } else if(itemId.equals(muteItem)) {
         name = "禁言";
      } else if(itemId.equals(coinItem)) {
         name = "金币";
      } else if(itemId.equals(beanItem)) {
         name = "金豆";
      } else if(!itemId.equals(recordCardItem) && !itemId.equals(limitedRecordCardItem)) {
         if(itemId.equals(clearScoreItem)) {
            name = "积分清零";
         } else if(itemId.equals(reviewItem)) {
            name = "回看";
         } else if(itemId.equals(loudspeakerItem)) {
            name = "喇叭";
         } else if(itemId.indexOf(headType) != -1) {
            name = "头像";
         } else if(!itemId.equals(luckBagFreeCode) && !itemId.equals(luckBagCode)) {
            if(itemId.equals(blueMemberItem)) {
               name = "蓝钻会员";
            } else if(itemId.equals(redMemberItem)) {
               name = "红钻会员";
            } else if(itemId.equals(exchangeCouponItem)) {
               name = "兑换劵";
            } else if(itemId.equals(checkInCardCode)) {
               name = "补签卡";
            } else if(itemId.equals(robLandlordCard)) {
               name = "抢地主卡";
            } else if(itemId.equals(watchCard)) {
               name = "看底牌卡";
            } else if(itemId.equals(doubleCard)) {
               name = "加倍卡";
            } else if(itemId.equals(shuffleCard)) {
               name = shuffleCardName;
            } else if(itemId.equals(resetMagicCard)) {
               name = resetMagicCardName;
            } else if(itemId.equals(seeVisibleCard)) {
               name = seeVisibleCardName;
            } else if(itemId.equals(flashCard)) {
               name = flashCardName;
            } else if(itemId.equals(banCard)) {
               name = banCardName;
            } else if(itemId.equals(unbanCard)) {
               name = unbanCardName;
            } else if(itemId.equals(reduceCard)) {
               name = reduceCardName;
            } else {
               name = "";
            }
         } else {
            name = "福袋";
         }
      } else {
         name = "记牌器";
      }

      return name;
   }

   /**
    * Decodes game/newTp/<assetName>.png from the app assets. If opening or decoding fails, the
    * exception is printed and null is returned, so callers must cope with a null drawable.
    */
   public static Drawable loadAssetDrawable(String assetName) {
      Bitmap bitmap = null;
      AssetManager assets = OGWorld.instance.getResources().getAssets();
      BitmapDrawable emptyDrawable = null;

      Drawable drawable;
      try {
         InputStream stream = assets.open("game/newTp/" + assetName + ".png");
         bitmap = BitmapFactory.decodeStream(stream);
         stream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

      if(bitmap != null) {
         drawable = new BitmapDrawable(OGWorld.instance.getResources(), bitmap);
      } else {
         drawable = emptyDrawable;
      }

      return drawable;
   }

   /**
    * Picks a unit word for an item code; the first prefix found by indexOf wins and anything
    * unmatched gets "个". For example "ms_item_member_10" gives "天" and "ms_coin_jindou_1" gives
    * "豆". A null code gives "". onItemCommand places this word after the product count in its buy
    * tip.
    */
   public static String getItemUnit(String itemId) {
      String unit;
      if(itemId != null) {
         if(itemId.indexOf(recordCardType) != -1) {
            unit = "天";
         } else if(itemId.indexOf(limitedRecordCardType) != -1) {
            unit = "个";
         } else if(itemId.indexOf(clearScoreType) != -1) {
            unit = "个";
         } else if(itemId.indexOf(reviewType) != -1) {
            unit = "个";
         } else if(itemId.indexOf(loudspeakerType) != -1) {
            unit = "个";
         } else if(itemId.indexOf(headType) != -1) {
            unit = "个";
         } else if(itemId.indexOf(luckBagPrefix) != -1) {
            unit = "个";
         } else if(itemId.indexOf(blueMemberType) != -1) {
            unit = "天";
         } else if(itemId.indexOf(redMemberType) != -1) {
            unit = "天";
         } else if(itemId.indexOf(exchangeCouponType) != -1) {
            unit = "券";
         } else if(itemId.indexOf(checkInPrefix) != -1) {
            unit = "张";
         } else if(itemId.indexOf(beanType) != -1) {
            unit = "豆";
         } else if(itemId.indexOf(coinType) != -1) {
            unit = "币";
         } else if(itemId.indexOf(robLandlordType) != -1) {
            unit = "张";
         } else if(itemId.indexOf(watchType) != -1) {
            unit = "张";
         } else if(itemId.indexOf(doubleType) != -1) {
            unit = "张";
         } else if(itemId.indexOf(shuffleType) != -1) {
            unit = "张";
         } else if(itemId.indexOf(resetMagicType) != -1) {
            unit = "张";
         } else if(itemId.indexOf(seeVisibleType) != -1) {
            unit = "张";
         } else if(itemId.indexOf(flashType) != -1 || itemId.indexOf(banType) != -1 || itemId.indexOf(unbanType) != -1 || itemId.indexOf(reduceType) != -1) {
            unit = "张";
         } else {
            unit = "个";
         }
      } else {
         unit = "";
      }

      return unit;
   }

   /**
    * Like getItemDrawable, but loads "level_*" images through ItemImageCache with key 700. Head
    * codes pick the boss variant when isBoss is true. Codes not listed, such as skill cards and
    * coins, return null.
    */
   public static Drawable getLevelDrawable(String itemId, boolean isBoss, ImageCallback callback, int position) {
      Drawable drawable = null;
      if(itemId != null) {
         String imageName;
         if(itemId.equals(freedomCardItem)) {
            imageName = "level_card";
         } else if(!itemId.equals(recordCardItem) && !itemId.equals(limitedRecordCardItem)) {
            if(itemId.equals(clearScoreItem)) {
               imageName = "level_clear";
            } else if(itemId.equals(reviewItem)) {
               imageName = "level_review";
            } else if(itemId.equals(loudspeakerItem)) {
               imageName = "level_broast";
            } else if(itemId.indexOf(headType) != -1) {
               // isBoss matters only for head codes; the other branches ignore it.
               imageName = isBoss ? "level_head_boss" : "level_head";
            } else if(!itemId.equals(luckBagFreeCode) && !itemId.equals(luckBagCode)) {
               if(itemId.equals(blueMemberItem)) {
                  imageName = "level_blue";
               } else if(itemId.equals(redMemberItem)) {
                  imageName = "level_red";
               } else if(itemId.equals(exchangeCouponItem)) {
                  imageName = "level_exchange";
               } else {
                  if(!itemId.equals(checkInCardCode)) {
                     return drawable;
                  }

                  imageName = "level_checkin";
               }
            } else {
               imageName = "level_luck";
            }
         } else {
            imageName = "level_record";
         }

         drawable = ItemImageCache.getInstance().loadDrawable(700, imageName, callback, true, position);
      }

      return drawable;
   }

   /**
    * Returns a resource id for an item code, or -1 for a null or unmatched code. Unlike
    * getItemDrawable, it gives ids for the rob, reset, watch and double cards instead of loading
    * their asset PNGs.
    */
   public static int getItemIconRes(String itemId) {
      int resId = -1;
      if(itemId != null) {
         if(!itemId.equals(recordCardItem) && !itemId.equals(limitedRecordCardItem)) {
            if(itemId.equals(clearScoreItem)) {
               resId = 2130837724;
            } else if(itemId.equals(reviewItem)) {
               resId = 2130837731;
            } else if(itemId.equals(loudspeakerItem)) {
               resId = 2130837733;
            } else if(itemId.indexOf(headType) != -1) {
               resId = 2130837989;
            } else if(itemId.equals(blueMemberItem)) {
               resId = 2130838701;
            } else if(itemId.equals(redMemberItem)) {
               resId = 2130838698;
            } else if(itemId.equals(exchangeCouponItem)) {
               resId = 2130838077;
            } else if(itemId.equals(robLandlordCard)) {
               resId = 2130838042;
            } else if(itemId.equals(shuffleCard)) {
               resId = 2130838028;
            } else if(itemId.equals(resetMagicCard)) {
               resId = 2130838041;
            } else if(itemId.equals(watchCard)) {
               resId = 2130838043;
            } else if(itemId.equals(doubleCard)) {
               resId = 2130838032;
            } else if(itemId.equals(seeVisibleCard)) {
               resId = 2130838036;
            } else if(itemId.equals(flashCard)) {
               resId = 2130838034;
            } else if(itemId.equals(banCard)) {
               resId = 2130838038;
            } else if(itemId.equals(unbanCard)) {
               resId = 2130838040;
            } else if(itemId.equals(reduceCard)) {
               resId = 2130838030;
            }
         } else {
            resId = 2130837723;
         }
      }

      return resId;
   }

   /**
    * Chooses the shop tab for a server ItemType; the default is tab 2. contains is applied to the
    * whole comma-separated string, so any substring of it, such as "Head" or an empty type, also
    * selects tab 3.
    */
   private int getTabIndex(String itemType) {
      int tab = 2;
      if("MaleHead,FemaleHead,OtherHead".contains(itemType)) {
         tab = 3;
      } else if("CardMemory,mshk,msjy,msffql,mslb".contains(itemType)) {
         // item types stay on tab 2
      }

      return tab;
   }

   /**
    * Builds a shop entry from raw fields for the given tab. itemId fills both name slots and type
    * fills both type slots. isNewPropItem replaces an entry with the same name, subtitle, unit and
    * price instead of adding a duplicate.
    */
   public void addItem(String imageUrl, String name, String itemId, int price, int amount, String desp, int orderIndex, String type, int tab) {
      Product item = new Product(imageUrl, name, itemId, itemId, type, price, type, -1, null, false, false, false, desp, orderIndex, amount);
      if(this.isNewPropItem(GameUtils.slots[tab].items, item)) {
         GameUtils.slots[tab].items.add(item);
      }

   }

   /**
    * Makes the item the bag state's selected item and posts event 3145734 with a Bundle. The
    * Bundle uses the same keys that onItemCommand reads. Note the field mapping: itemId is
    * getName, itemWebId is getDescription, itemWebType is getTip and itemDesp is getBadge.
    */
   public void dispatchItemAction(Product item, String command) {
      BagShopModule.getInstance().getBagState().selectedItem = item;
      GameEvent event = new GameEvent(3145734);
      Bundle bundle = new Bundle();
      bundle.putString("command", command);
      bundle.putString("itemImgUrl", item.getId());
      String itemName = item.getSubtitle();
      // Extended entries, such as a free luck bag shown while no paid bags exist, take their name
      // from the prop found by unit, or else from getItemName.
      if(item.isExtended()) {
         Product prop = GameUtils.getPropById(item.getUnit());
         if(prop != null) {
            itemName = prop.getSubtitle();
            Logger.log("[onbtnclick] propname =" + item.getUnit() + " " + itemName);
         } else {
            itemName = getItemName(item.getUnit());
            Logger.log("[onbtnclick] localname =" + item.getUnit() + " " + itemName);
         }
      }

      bundle.putString("itemName", itemName);
      bundle.putString("itemId", item.getName());
      bundle.putString("itemWebId", item.getDescription());
      bundle.putString("itemWebType", item.getTip());
      bundle.putString("itemDesp", item.getBadge());
      bundle.putString("itemType", item.getUnit());
      bundle.putInt("itemPrice", item.getPriceCents());
      bundle.putInt("itemOrderInx", item.getMinAge());
      bundle.putInt("validValue", item.getStock());
      bundle.putBoolean("isHot", item.isBestSeller());
      bundle.putBoolean("isUse", item.isSponsored());
      bundle.putBoolean("isOwn", item.isFeatured());
      Logger.log("[onbtnclick]=" + item.getUnit() + " " + item.getName());
      // Both the type and the id of a free luck bag are rewritten to the paid code, so handlers
      // treat it as a normal luck bag.
      if(item.getUnit().equals(luckBagFreeCode)) {
         bundle.putString("itemType", luckBagCode);
      }

      if(item.getName().equals(luckBagFreeCode)) {
         bundle.putString("itemId", luckBagCode);
      }

      event.setBundle(bundle);
      EventBus.getInstance().addEvent(event);
   }

   /**
    * Handles the purchase reply. The loading dialog is hidden on every path. Null, "FAIL" or
    * "TIMEOUT" shows a generic message; otherwise ResultCode 1 runs updateUserHead for
    * selectedItem as a purchase, and any other code shows a failure box. Parse errors are only
    * printed.
    */
   public void manageBuyItemAck(String response) {
      Logger.log("manageBuyItemAck=" + response);
      GameUtils.hideTimeLoading();

      try {
         if(response != null && !response.equals("FAIL") && !response.equals("TIMEOUT")) {
            JSONObject json = new JSONObject(response);
            int resultCode = json.getInt("ResultCode");
            ValvaNix.writeLog1("背包购买 resultCode = " + resultCode + "resultMsg = " + json.getString("ResultMsg"), false);
            if(resultCode == 1) {
               this.updateUserHead(false, this.selectedItem);
            } else {
               OGMSGBox.getInstance().showMsg("提示", "购买失败！");
            }
         } else {
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099824));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Merges freshly fetched items into tab 0 or 1; typeStr must be a decimal number, and any
    * exception ends the method silently. Page count is a ceiling over 12 per page, e.g. 25 items
    * give (25+11)/12 = 3. The sort, refresh and tab selection that follow use requestType, not
    * typeStr.
    */
   public void manageItemListAck(String typeStr) {
      Logger.log("BagView manageItemListAck typeStr=" + typeStr);
      GameUtils.hideTimeLoading();

      try {
         switch(Integer.valueOf(typeStr)) {
         case 0:
            if(UserData.luckBagList != null) {
               int size = UserData.luckBagList.size();
               GameUtils.slots[0].itemCount = (size + 12 - 1) / 12;
               ++GameUtils.slots[0].pageIndex;

               for(int i = 0; i < size; ++i) {
                  Product item = (Product)UserData.luckBagList.get(i);
                  // Tab 0 keeps only items whose unit is the string "0"; isNewItem replaces
                  // matching entries in place rather than adding them twice.
                  if(item.getUnit().equals(String.valueOf(0)) && this.isNewItem(GameUtils.slots[0].items, item)) {
                     GameUtils.slots[0].items.add(item);
                  }
               }
               break;
            }

            Logger.log("OGDataManager.mItemData null");
            break;
         case 1:
            if(UserData.pendingGoods != null) {
               int size = UserData.pendingGoods.size();
               GameUtils.slots[1].itemCount = (size + 12 - 1) / 12;
               ++GameUtils.slots[1].pageIndex;
               Logger.log("yuyu itemCount" + size);

               for(int i = 0; i < size; ++i) {
                  Product item = (Product)UserData.pendingGoods.get(i);
                  if(this.isNewItem(GameUtils.slots[1].items, item)) {
                     GameUtils.slots[1].items.add(item);
                  }
               }
               break;
            }

            Logger.log("OGDataManager.mHeadData null");
            break;
         default:
            break;
         }

         // ItemRankComparator orders merged lists here, while refreshPropListUI and showShopList
         // use ItemOrderComparator.
         ItemRankComparator comparator = new ItemRankComparator(this);
         GameUtils.slots[this.requestType].container.onFooterRefreshComplete();
         GameUtils.slots[this.requestType].adapter.sort(comparator);
         GameUtils.slots[this.requestType].adapter.notifyDataSetChanged();
         this.loadingView.setVisibility(8);
         this.selectTab(this.requestType);
         if(this.pendingReload) {
            this.checkGiftBag();
            this.pendingReload = false;
         }
      } catch (Exception e) {
      }

   }

   /**
    * Parses a shop reply. With ResultCode 1, every entry in ItemList becomes a Product placed on
    * tab 2 or 3 by getTabIndex, whatever requestType is. The requested tab is then sorted,
    * refreshed and selected even when ResultCode is not 1. A missing required field throws, which
    * skips the UI steps; the exception is only printed.
    */
   public void manageShopListAck(String response) {
      Logger.log("BagView manageShopListAck msg=" + response);
      GameUtils.hideTimeLoading();

      try {
         if(response != null && !response.equals("FAIL") && !response.equals("TIMEOUT")) {
            JSONObject json = new JSONObject(response);
            int resultCode = json.getInt("ResultCode");
            int totalItemCount;
            // TotalItemCnt is optional; without it itemCount becomes 0 and onFooterRefresh reports
            // the last page straight away.
            if(json.has("TotalItemCnt")) {
               totalItemCount = json.getInt("TotalItemCnt");
            } else {
               totalItemCount = 0;
            }

            Logger.log("TotalItemCnt = " + totalItemCount);
            if(resultCode == 1) {
               JSONArray itemArray = json.getJSONArray("ItemList");
               Logger.log(itemArray.toString());

               for(int i = 0; i < itemArray.length(); ++i) {
                  JSONObject itemJson = itemArray.getJSONObject(i);
                  String itemImg = itemJson.getString("ItemImg");
                  String itemName = itemJson.getString("ItemName");
                  String itemId = itemJson.getString("ItemId");
                  String itemType = itemJson.getString("ItemType");
                  int itemPrice = itemJson.getInt("ItemPrice");
                  int validValue = itemJson.getInt("UseValidValue");
                  int sortIndex = itemJson.getInt("SortIndex");
                  int tab = this.getTabIndex(itemType);
                  String tabType = String.valueOf(tab);
                  // The badge text is the price followed by "金豆", e.g. 300 gives "300金豆".
                  String priceText = itemPrice + "金豆";
                  Product item = new Product(itemImg, itemName, itemId, itemId, itemType, itemPrice, tabType, validValue, null, false, false, false, priceText, sortIndex, 0);
                  if(this.isNewPropItem(GameUtils.slots[tab].items, item)) {
                     GameUtils.slots[tab].items.add(item);
                  }
               }
            }

            ItemRankComparator comparator = new ItemRankComparator(this);
            GameUtils.slots[this.requestType].container.onFooterRefreshComplete();
            GameUtils.slots[this.requestType].adapter.sort(comparator);
            GameUtils.slots[this.requestType].adapter.notifyDataSetChanged();
            // Pages of 12, rounded up: a total of 23 gives (23+11)/12 = 2.
            GameUtils.slots[this.requestType].itemCount = (totalItemCount + 12 - 1) / 12;
            this.loadingView.setVisibility(8);
            this.selectTab(this.requestType);
            // The key is built before pageIndex is incremented, so the reply is stored under the
            // page it answered. Only the first reply per key is kept.
            String cacheKey = this.getCacheKey(this.requestType);
            if(!UserData.cacheTable.containsKey(cacheKey)) {
               UserData.cacheTable.put(cacheKey, response);
            }

            ++GameUtils.slots[this.requestType].pageIndex;
            // From the second page on, BagPageJumper is posted 100 ms later on the container.
            if(GameUtils.slots[this.requestType].pageIndex > 1) {
               GameUtils.slots[this.requestType].container.postDelayed(new BagPageJumper(this), 100L);
            }

            if(fromShop) {
               fromShop = false;
               GameUtils.slots[this.requestType].container.postDelayed(new BuyItemTask(this), 200L);
            }
         } else {
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099824));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Handles the wear reply. The loading dialog is always hidden. ResultCode 1 runs updateUserHead
    * for selectedItem as a wear; any other code shows a failure box. Null, "FAIL" and "TIMEOUT"
    * replies show nothing.
    */
   public void manageUseItemAck(String response) {
      Logger.log("manageUseItemAck=" + response);
      GameUtils.hideTimeLoading();
      if(response != null) {
         try {
            if(!response.equals("FAIL") && !response.equals("TIMEOUT")) {
               JSONObject json = new JSONObject(response);
               int resultCode = json.getInt("ResultCode");
               ValvaNix.writeLog1("背包使用 resultCode = " + resultCode + "resultMsg = " + json.getString("ResultMsg"), false);
               if(resultCode == 1) {
                  this.updateUserHead(true, this.selectedItem);
               } else {
                  OGMSGBox.getInstance().showMsg("提示", "装备失败！");
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Only tabs 0 and 1 are reloaded, with no loading dialog and no gift check; shop tabs are left
    * unchanged.
    */
   public void updateCurrItemList() {
      Logger.log("updateCurrItemList reqItemList mReqItemType=" + this.requestType);
      if(this.requestType == 0 || 1 == this.requestType) {
         this.reqItemList(this.requestType, false, false);
      }

   }

   public int getLastTab() {
      return this.lastTab;
   }

   public Product getSelectedItem() {
      return this.selectedItem;
   }

   /**
    * Grid taps do nothing here; item actions reach this class through onItemCommand.
    */
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

   /**
    * Acts on a command Bundle built by dispatchItemAction. Several values are read and not used.
    * buy_member and buy_bluemember start VIP flows 2 and 3, and use_head asks the server to wear
    * the item. buy_item and buy_head buy a product, either directly from the luck score or through
    * a quick-pay top-up. A null or unknown command does nothing.
    */
   public void onItemCommand(Bundle bundle) {
      String command = bundle.getString("command");
      bundle.getString("itemImgUrl");
      String itemName = bundle.getString("itemName");
      String itemId = bundle.getString("itemId");
      String itemWebId = bundle.getString("itemWebId");
      bundle.getString("itemWebType");
      bundle.getString("itemDesp");
      String itemType = bundle.getString("itemType");
      bundle.getInt("itemPrice");
      int orderIndex = bundle.getInt("itemOrderInx");
      int validValue = bundle.getInt("validValue");
      bundle.getBoolean("isHot");
      bundle.getBoolean("isUse");
      bundle.getBoolean("isOwn");
      Logger.log("BagView onClick：" + itemName + "/" + itemType + "/" + itemId + "/" + validValue + "/" + itemWebId + "/" + command);
      // compareTo equal to 0 means the strings match exactly; both the alternate and free luck-bag
      // codes become luckBagCode.
      if(itemType.compareTo(luckBagAltCode) == 0 || itemType.compareTo(luckBagFreeCode) == 0) {
         itemType = luckBagCode;
      }

      if(itemId.compareTo(luckBagAltCode) == 0 || itemId.compareTo(luckBagFreeCode) == 0) {
         itemId = luckBagCode;
      }

      if(command != null) {
         if(command.equals("buy_member")) {
            VipManager.vipSource = "vip_bag";
            VipManager.getInstance();
            VipManager.startVip(2);
         } else if(command.equals("buy_bluemember")) {
            VipManager.vipSource = "vip_bag";
            VipManager.getInstance();
            VipManager.startVip(3);
         } else if(command.equals("buy_item")) {
            // Codes containing ms_item_jpq skip the purchase flow completely, with no message.
            if(!itemType.contains(recordCardType)) {
               // The product is found by id first, then by GameUtils.findBestBag for the type. If
               // neither finds one, membership types open the VIP flow and luck bags show a
               // dedicated message. Anything else is logged and shows a generic error.
               Product product = GameUtils.getBagDataByPid(itemId);
               String desp;
               String productId;
               int price;
               if(product != null) {
                  price = product.getPriceCents();
                  desp = product.getBadge();
                  productId = product.getName();
                  Logger.log("[onClick].product itemid=" + productId);
               } else {
                  product = GameUtils.findBestBag(itemType);
                  if(product == null) {
                     Logger.log("[onClick].data=null" + GameUtils.bagList);
                     if(GameUtils.bagList != null) {
                        Logger.log("[onClick].data=null" + GameUtils.bagList.size());
                     }

                     if(itemType.compareTo(blueMemberItem) == 0) {
                        VipManager.vipSource = "vip_bag";
                        VipManager.getInstance();
                        VipManager.startVip(2);
                        return;
                     }

                     if(itemType.compareTo(redMemberItem) == 0) {
                        VipManager.vipSource = "vip_bag";
                        VipManager.getInstance();
                        VipManager.startVip(3);
                        return;
                     }

                     if(itemType.compareTo(luckBagCode) == 0) {
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099987));
                        return;
                     }

                     Logger.log("bagView OnClick() 未找到道具商品 itemid=" + itemId + " itemType=" + itemType);
                     ValvaNix.writeLog1("bagView OnClick() 未找到道具商品 itemid=" + itemId + " itemType=" + itemType, false);
                     OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
                     return;
                  }

                  price = product.getPriceCents();
                  desp = product.getBadge();
                  productId = product.getName();
                  Logger.log("[onClick].prop itemtype=" + itemType + " itemid=" + productId);
               }

               // Buying directly needs price no higher than the luck score, e.g. price 500 with
               // score 500 takes this branch.
               if(price <= UserData.getLuckScore()) {
                  // pendingAction 0 stops reqItemRefresh from posting while the order is in
                  // flight.
                  this.setPendingAction(0);
                  // The tip combines the template, the price, and the product count, unit and
                  // name, e.g. "3" + "张" + the item name.
                  String buyTip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099972), String.valueOf(price), product.getPosition() + getItemUnit(product.getName()) + itemName});
                  ShopOrderManager.getInstance().sendOrder(true, productId, price, 0L, "", buyTip, desp, itemName);
               } else {
                  long score = UserData.getLuckScore();
                  // Shortfall is what the score lacks, e.g. price 500 and score 320 give 180,
                  // which is the amount passed to the quick-pay lookup.
                  long shortfall = price - score;
                  String quickPay = ShopProductHelper.getVipQuickPayString(2, shortfall, 0, 1, "");
                  // "loading" or "[]" means no quick-pay product is available yet, so a generic
                  // message is shown instead of an order.
                  if(!quickPay.equals("loading") && !quickPay.equals("[]")) {
                     String quickName = ShopProductHelper.getQuickProductName(quickPay);
                     double quickPrice = ShopProductHelper.getQuickProductPrice(quickPay);
                     String quickDesc = ShopProductHelper.getQuickProductDesc(quickPay);
                     String quickProductId = ShopProductHelper.getQuickProductId(quickPay);
                     // The order JSON carries the original product, count 1, the account name and
                     // the order index, and is sent along with the top-up order.
                     String orderJson = ShopProductHelper.buildOrderJson(productId, 1, GameUtils.getEmptyId(), UserData.getAccountName(), orderIndex, 105, 0, null);
                     GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099973), String.valueOf(score), String.valueOf(shortfall), quickName, itemName});
                     if(quickName.trim().length() == 0) {
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
                     } else {
                        // The original product id is recorded on ShopOrderManager before the
                        // top-up order is sent.
                        ShopOrderManager.getInstance().setPid(productId);
                        long chargeNum = ShopProductHelper.getQuickChargeNum(quickPay);
                        String payTip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131100083), String.valueOf(quickPrice), String.valueOf(chargeNum), product.getSubtitle()});
                        ShopOrderManager.getInstance().sendOrder(false, quickProductId, quickPrice, shortfall, orderJson, payTip, quickDesc, quickName);
                     }
                  } else {
                     OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
                  }
               }
            }
         } else if(command.equals("buy_head")) {
            Product product = GameUtils.getBagDataByPid(itemId);
            String desp;
            String productId;
            int price;
            if(product != null) {
               price = product.getPriceCents();
               desp = product.getBadge();
               productId = product.getName();
               Logger.log("[onClick].product itemid=" + productId);
            } else {
               product = GameUtils.findBestBag(itemType);
               if(product == null) {
                  Logger.log("[onClick].data=null" + GameUtils.bagList);
                  Logger.log("bagView OnClick() 未找到道具商品 itemid=" + itemId + " itemType=" + itemType);
                  ValvaNix.writeLog1("bagView OnClick() 未找到道具商品 itemid=" + itemId + " itemType=" + itemType, false);
                  OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
                  return;
               }

               price = product.getPriceCents();
               desp = product.getBadge();
               productId = product.getName();
               Logger.log("[onClick].prop itemtype=" + itemType + " itemid=" + productId);
            }

            if(price <= UserData.getLuckScore()) {
               this.setPendingAction(0);
               String buyTip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099972), String.valueOf(price), itemName});
               ShopOrderManager.getInstance().sendOrder(true, productId, price, 0L, "", buyTip, desp, itemName);
            } else {
               long score = UserData.getLuckScore();
               long shortfall = price - score;
               String quickPay = ShopProductHelper.getVipQuickPayString(2, shortfall, 0, 1, "");
               if(!quickPay.equals("loading") && !quickPay.equals("[]")) {
                  String quickName = ShopProductHelper.getQuickProductName(quickPay);
                  double quickPrice = ShopProductHelper.getQuickProductPrice(quickPay);
                  String quickDesc = ShopProductHelper.getQuickProductDesc(quickPay);
                  String quickProductId = ShopProductHelper.getQuickProductId(quickPay);
                  String orderJson = ShopProductHelper.buildOrderJson(productId, 1, GameUtils.getEmptyId(), UserData.getAccountName(), orderIndex, 105, 0, null);
                  GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099973), String.valueOf(score), String.valueOf(shortfall), quickName, itemName});
                  if(quickName.trim().length() == 0) {
                     OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099967));
                  } else {
                     ShopOrderManager.getInstance().setPid(productId);
                     GameUtils.getBagDataByPid(quickProductId);
                     long chargeNum = ShopProductHelper.getQuickChargeNum(quickPay);
                     String payTip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131100083), String.valueOf(quickPrice), String.valueOf(chargeNum), product.getSubtitle()});
                     ShopOrderManager.getInstance().sendOrder(false, quickProductId, quickPrice, shortfall, orderJson, payTip, quickDesc, quickName);
                  }
               } else {
                  OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099967));
               }
            }
         } else if(command.equals("use_head")) {
            // Wear requests use good type 3 and operation "wear"; the reply is handled by
            // manageUseItemAck.
            this.reqUseItem(itemId, 3, "wear");
         }
      }
   }

   /**
    * Posts event 3145735 with the raw data string; no local state changes.
    */
   public void reqItemDetail(String data) {
      GameEvent event = new GameEvent(3145735);
      event.setString(data);
      EventBus.getInstance().addEvent(event);
   }

   /**
    * Posts refresh event 3145731 only while pendingAction is 1.
    */
   public void reqItemRefresh() {
      switch(this.pendingAction) {
      case 1:
         GameEvent event = new GameEvent(3145731);
         EventBus.getInstance().addEvent(event);
         break;
      default:
         break;
      }

   }

   /**
    * Posts event 3145729 with no payload.
    */
   public void reqItemStatus() {
      GameEvent event = new GameEvent(3145729);
      EventBus.getInstance().addEvent(event);
   }

   /**
    * Posts event 3145741 with the data string.
    */
   public void reqSetShopItem(String data) {
      GameEvent event = new GameEvent(3145741);
      event.setString(data);
      EventBus.getInstance().addEvent(event);
   }

   /**
    * Posts event 3145736 with the data string.
    */
   public void reqShopBuy(String data) {
      GameEvent event = new GameEvent(3145736);
      event.setString(data);
      EventBus.getInstance().addEvent(event);
   }

   /**
    * Returns the lowest-priced tab-2 item whose tip equals webType, or null when the tab is empty
    * or nothing matches. The strict < keeps the first of equal prices, e.g. 300, 200, 200 returns
    * the first 200.
    */
   public Product findCheapestItem(String webType) {
      Product cheapest = null;
      if(GameUtils.slots[2] != null && GameUtils.slots[2].items != null) {
         int lowestPrice = Integer.MAX_VALUE;

         for(int i = 0; i < GameUtils.slots[2].items.size(); ++i) {
            Product item = (Product)GameUtils.slots[2].items.get(i);
            if(item != null && item.getTip() != null && item.getTip().equals(webType) && item.getPriceCents() < lowestPrice) {
               lowestPrice = item.getPriceCents();
               cheapest = item;
            }
         }
      }

      return cheapest;
   }

   /**
    * Shows an 8-second loading dialog with ShopListTimeOutListener, posts event 3145743 and sets
    * pendingAction back to 1.
    */
   public void reqShopListNew() {
      Logger.log("reqShopListNew");
      GameUtils.showTimeLoading(OGWorld.instance, true, loadingTip, 8000L, new ShopListTimeOutListener(this));
      GameEvent event = new GameEvent(3145743);
      EventBus.getInstance().addEvent(event);
      this.setPendingAction(1);
   }

   /**
    * Sends a use request as a Bundle of goodCode, goodType and operCode under event 3145748,
    * behind an 8-second loading dialog, and sets pendingAction to 0 until the next list request.
    */
   public void reqUseItem(String itemId, int goodType, String operCode) {
      Logger.log("--==reqUseItem==-- itemId=" + itemId);
      GameUtils.showTimeLoading(OGWorld.instance, true, loadingTip, 8000L, new UseItemTimeOutListener(this));
      GameEvent event = new GameEvent(3145748);
      Bundle bundle = new Bundle();
      bundle.putString("goodCode", itemId);
      bundle.putInt("goodType", goodType);
      bundle.putString("operCode", operCode);
      event.setBundle(bundle);
      EventBus.getInstance().addEvent(event);
      this.setPendingAction(0);
   }

   /**
    * Builds the same messages as updateUserHead, but only shows them in a dialog, with no file
    * save, database change or events. A null item does nothing.
    */
   public void updateUserHeadNew(boolean isUse, Product item) {
      if(item != null) {
         Logger.log("BagView updateUserHeadNew = itemType" + item.getUnit() + "/" + item.getName());
         boolean isHead = isHeadItem(item.getUnit());
         String message = "操作成功！";
         if(isUse) {
            if(isHead) {
               message = "您已成功装备" + item.getSubtitle() + "头像！";
            }
         } else {
            message = "您已花费" + item.getPriceCents() + "金豆成功购买" + item.getSubtitle();
            if(isHead) {
               message = message + "头像！";
            }
         }

         OGMSGBox.getInstance().showMsg("提示", message);
      }

   }

   /**
    * Loads the next page for the tab whose container was pulled. A container that matches no slot
    * falls back to tab 0. If pageIndex is below itemCount, BagTaskStarter is posted after 1 s;
    * otherwise a "last page" toast is shown and the refresh is completed at once. For example,
    * itemCount 3 with pageIndex 1 loads more, and pageIndex 3 shows the toast.
    */
   @Override
   public void onFooterRefresh(CustomLinearLayout layout) {
      int tab = 1;
      Logger.log("onFooterRefresh");
      this.setLoadingVisibility(0);
      if(layout == GameUtils.slots[0].container) {
         tab = 0;
      } else if(layout == GameUtils.slots[0].container) {
         tab = 0;
      } else if(layout != GameUtils.slots[1].container) {
         if(layout == GameUtils.slots[2].container) {
            tab = 2;
         } else if(layout == GameUtils.slots[3].container) {
            tab = 3;
         } else {
            tab = 0;
         }
      }

      if(GameUtils.slots[tab].pageIndex < GameUtils.slots[tab].itemCount) {
         this.setLoadingVisibility(0);
         GameUtils.slots[tab].container.postDelayed(new BagTaskStarter(this), 1000L);
      } else {
         OGMSGBox.getInstance().showToast("已经到最后一页");
         this.setLoadingVisibility(8);
         GameUtils.slots[tab].container.onFooterRefreshComplete();
      }

   }

   /**
    * Rebuilds tab 0 or 1 from scratch; unlike manageItemListAck it clears the list first instead
    * of merging. Tab 0 is built in this order: placeholder blue and red membership entries when
    * they are missing, then defaults from cachedProps whose type is absent, then enabled real
    * items. Tab 1 adds the missing defaults from cachedItems, then the enabled pending goods.
    * Exceptions end the method silently.
    */
   public void refreshPropListUI(int itemType) {
      Logger.log("BagView refreshProplistUI typeStr=" + itemType);
      GameUtils.hideTimeLoading();

      try {
         // Luck-bag entries are combined before the counts are read.
         UserData.combineLuckBag();
         switch(itemType) {
         case 0:
            if(UserData.luckBagList != null) {
               int size = UserData.luckBagList.size();
               ++GameUtils.slots[0].pageIndex;
               GameUtils.slots[0].items.clear();
               // Paid and free luck-bag counts are read once and passed to adjustLuckBag for every
               // item.
               int luckBagCount = UserData.getLuckBagCount(luckBagCode);
               int freeLuckBagCount = UserData.getLuckBagCount(luckBagFreeCode);
               boolean includeVip = false;
               boolean includeAdvVip = false;

               for(int i = 0; i < size; ++i) {
                  String type = ((Product)UserData.luckBagList.get(i)).getUnit();
                  // A membership counts as present only when an item's unit equals the full
                  // membership code.
                  if(type.compareTo(blueMemberItem) == 0) {
                     includeVip = true;
                  }

                  if(type.compareTo(redMemberItem) == 0) {
                     includeAdvVip = true;
                  }
               }

               Logger.log("includeVip = " + includeVip + "includeAdvVip = " + includeAdvVip);
               if(!includeVip) {
                  // The placeholders have a "LOCAL:" id and a count of 0, so both membership types
                  // always appear on tab 0.
                  Product blueMember = new Product("LOCAL:MEMBER", "蓝钻会员", blueMemberItem, blueMemberItem, "", 0, blueMemberItem, 0, null, false, false, false, "", 0, 0, true, 1);
                  GameUtils.slots[0].items.add(blueMember);
               }

               if(!includeAdvVip) {
                  Product redMember = new Product("LOCAL:BULEMEMBER", "红钻会员", redMemberItem, redMemberItem, "", 0, redMemberItem, 0, null, false, false, false, "", 0, 0, true, 1);
                  GameUtils.slots[0].items.add(redMember);
               }

               int defaultCount = GameUtils.cachedProps.size();

               for(int i = 0; i < defaultCount; ++i) {
                  Product defaultItem = (Product)GameUtils.cachedProps.get(i);
                  String type = defaultItem.getUnit();
                  Logger.log("OGPub.myPropDefault get(i) == " + i + "type = " + type);
                  boolean isInclude = false;

                  for(int index = 0; index < size; ++index) {
                     // A default is added only when no real item shares its type, so a type never
                     // appears twice on the tab.
                     if(((Product)UserData.luckBagList.get(index)).getUnit().compareTo(type) == 0) {
                        isInclude = true;
                        break;
                     }
                  }

                  Logger.log("OGPub.myPropDefault isInclude = " + isInclude);
                  if(!isInclude) {
                     GameUtils.slots[0].items.add(defaultItem);
                  }
               }

               for(int i = 0; i < size; ++i) {
                  Product item = (Product)UserData.luckBagList.get(i);
                  String itemId = item.getName();
                  // isPropItem tests the original name, so head and exchange-coupon items are
                  // dropped even after adjustLuckBag.
                  Product adjusted = this.adjustLuckBag(item, luckBagCount, freeLuckBagCount);
                  if(adjusted.isEnabled() && isPropItem(itemId)) {
                     GameUtils.slots[0].items.add(adjusted);
                  }
               }

               int listSize = GameUtils.slots[0].items.size();
               // Page count is a ceiling over 12 per page using the rebuilt list size, e.g. 13
               // entries give 2.
               GameUtils.slots[0].itemCount = (listSize + 12 - 1) / 12;
               break;
            }

            Logger.log("OGDataManager.mItemData null");
            break;
         case 1:
            if(UserData.pendingGoods != null) {
               int size = UserData.pendingGoods.size();
               ++GameUtils.slots[1].pageIndex;
               Logger.log("yuyu itemCount" + size);
               GameUtils.slots[1].items.clear();
               int defaultCount = GameUtils.cachedItems.size();

               for(int i = 0; i < defaultCount; ++i) {
                  Product defaultItem = (Product)GameUtils.cachedItems.get(i);
                  String type = defaultItem.getUnit();
                  boolean isInclude = false;

                  for(int index = 0; index < size; ++index) {
                     if(((Product)UserData.pendingGoods.get(index)).getUnit().compareTo(type) == 0) {
                        isInclude = true;
                        break;
                     }
                  }

                  if(!isInclude) {
                     // The suffix is set on the object held in GameUtils.cachedItems itself, so
                     // the cached default keeps "%" afterwards.
                     defaultItem.setSuffix("%");
                     GameUtils.slots[1].items.add(defaultItem);
                  }
               }

               for(int i = 0; i < size; ++i) {
                  Product item = (Product)UserData.pendingGoods.get(i);
                  if(item.isEnabled()) {
                     item.setSuffix("%");
                     GameUtils.slots[1].items.add(item);
                  }
               }

               int listSize = GameUtils.slots[1].items.size();
               GameUtils.slots[1].itemCount = (listSize + 12 - 1) / 12;
               break;
            }

            Logger.log("OGDataManager.mHeadData null");
            break;
         default:
            break;
         }

         ItemOrderComparator comparator = new ItemOrderComparator(this);
         GameUtils.slots[this.requestType].container.onFooterRefreshComplete();
         GameUtils.slots[this.requestType].adapter.sort(comparator);
         GameUtils.slots[this.requestType].adapter.notifyDataSetChanged();
         this.loadingView.setVisibility(8);
         this.selectTab(this.requestType);
      } catch (Exception e) {
      }
   }

   /**
    * Takes View visibility constants: 0 is VISIBLE and 8 is GONE, the values used elsewhere in
    * this class.
    */
   public void setLoadingVisibility(int visibility) {
      this.loadingView.setVisibility(visibility);
   }

   public void setPendingAction(int action) {
      this.pendingAction = action;
   }

   /**
    * Builds the screen in a fixed order. The layout is inflated and the header buttons bound, then
    * all four tabs are initialised before reqItemList reads GameUtils.slots. Strings are loaded
    * before the first loading dialog needs them. bagType 5 is mapped to shop tab 2 with fromShop
    * set, and the list for bagType is requested with loading and reload. Finally the coin view is
    * refreshed and its position handed to RedPackManager.
    */
   @Override
   public void setup() {
      Logger.log("open bagview");
      if(UserData.bagType == 3) {
         openTab = 3;
      }

      LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903047, OGWorld.instance.buttonLayout);
      View bagLayout = OGWorld.instance.findViewById(2131297242);
      ((ImageView)bagLayout.findViewById(2131297245)).setOnClickListener(new SendEventClickListener(this));
      ((RelativeLayout)bagLayout.findViewById(2131297246)).setOnClickListener(new ShopClickListener2(this));
      ((RelativeLayout)bagLayout.findViewById(2131297247)).setOnClickListener(new BeanBagClickListener(this));
      ((RelativeLayout)bagLayout.findViewById(2131297248)).setOnClickListener(new BagMenuClickListener(this));
      // Each call passes the tab's grid id, refresh container id and button id, in that order.
      this.initTabView(0, 2131297235, 2131297234, 2131297267);
      this.initTabView(1, 2131297237, 2131297236, 2131297268);
      this.initTabView(2, 2131297239, 2131297238, 2131297269);
      this.initTabView(3, 2131297241, 2131297240, 2131297270);
      RelativeLayout layout = (RelativeLayout)OGWorld.instance.findViewById(2131297229);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(layout);
      }

      RelativeLayout layout1 = (RelativeLayout)OGWorld.instance.findViewById(2131297230);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(layout1);
      }

      RelativeLayout layout2 = (RelativeLayout)OGWorld.instance.findViewById(2131297305);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(layout2);
      }

      ImageView imageView = (ImageView)OGWorld.instance.findViewById(2131297308);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(imageView);
      }

      TextView textView = (TextView)OGWorld.instance.findViewById(2131297310);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(textView);
      }

      this.loadingView = OGWorld.instance.findViewById(2131297271);
      if(OGWorld.isScaled) {
         GameUtils.resetLayout(this.loadingView);
      }

      // loadingTip must be set here, before reqItemList, because the loading dialog is shown with
      // it.
      tipTitle = OGWorld.instance.getString(2131099806);
      scoreLabel = OGWorld.instance.getString(2131099805);
      loadingTip = OGWorld.instance.getString(2131099811);
      // bagType 5 opens tab 2 and arms fromShop so a BuyItemTask runs after the shop list appears.
      if(UserData.bagType == 5) {
         UserData.bagType = 2;
         fromShop = true;
      } else {
         fromShop = false;
      }

      // bagType is used directly as the tab index, so after this mapping it must be 0 to 3.
      this.reqItemList(UserData.bagType, true, true);
      this.updateCoinView();
      RedPackManager.getInstance().setCoinXY(2131297249);
   }

   /**
    * Shows shop data that is already present without parsing anything. itemCount is set to 0, so
    * the next footer pull reports the last page. Paging and the fromShop task follow the same
    * steps as manageShopListAck.
    */
   public void showShopList() {
      ItemOrderComparator comparator = new ItemOrderComparator(this);
      GameUtils.slots[this.requestType].container.onFooterRefreshComplete();
      GameUtils.slots[this.requestType].adapter.sort(comparator);
      GameUtils.slots[this.requestType].adapter.notifyDataSetChanged();
      GameUtils.slots[this.requestType].itemCount = 0;
      this.loadingView.setVisibility(8);
      this.selectTab(this.requestType);
      ++GameUtils.slots[this.requestType].pageIndex;
      if(GameUtils.slots[this.requestType].pageIndex > 1) {
         GameUtils.slots[this.requestType].container.postDelayed(new BagPageJumper(this), 100L);
      }

      if(fromShop) {
         fromShop = false;
         GameUtils.slots[this.requestType].container.postDelayed(new BuyItemTask(this), 200L);
      }

   }

   @Override
   public void teardown() {}

   /**
    * Shows the last bet and the luck score through formatLargeNumber. The coupon count is written
    * only when its view exists in the current layout.
    */
   public void updateCoinView() {
      View bagLayout = OGWorld.instance.findViewById(2131297242);
      TextView betText = (TextView)bagLayout.findViewById(2131297252);
      TextView scoreView = (TextView)bagLayout.findViewById(2131297257);
      betText.setText(GameUtils.formatLargeNumber(UserData.getLastBet()));
      scoreView.setText(GameUtils.formatLargeNumber(UserData.getLuckScore()));
      TextView couponText = (TextView)OGWorld.instance.findViewById(2131297266);
      if(couponText != null) {
         couponText.setText(String.valueOf(ExchangeData.getInstance().getCoupon()));
      }

   }

   /**
    * Does nothing while scoreText is null, and reloads scoreLabel if setup has not set it.
    */
   public void updateScoreText() {
      if(this.scoreText != null) {
         if(scoreLabel == null) {
            scoreLabel = OGWorld.instance.getString(2131099805);
         }

         this.scoreText.setText(scoreLabel + "：" + UserData.getLuckScore());
      }

   }
}
