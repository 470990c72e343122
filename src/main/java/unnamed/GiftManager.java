/*
 * Manages gift-pack pop-ups and purchase limits from server JSON, and keeps per-account counters
 * for rounds played, total charge and per-gift purchases in string preferences. parseGiftJson
 * fills the singleton's popInfos (per pop-up state: pcode list, show percentage, cool-down
 * seconds) and giftConfigs (per pcode: "low|high" limit strings), and pushes reset-rule thresholds
 * into GiftModule and GameData. checkGift and pickGiftForState map an int state to a name through
 * giftNames, apply the shared "closeTime" cool-down and a random roll, then test each pcode with
 * the check* methods. recordBuy updates the counters those checks read. parseProTemplates and
 * parseChargeTemplates fill the two static tables on their own.
 */
package unnamed;

import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 礼包管理类
 */
public class GiftManager {

    //保存计费点数据的List  Value:ResultTextInfo
    public static List proTemplates = new ArrayList();

    //保存充值计费模板的HashMap  Key:charge_points Value:ResultTextHolder
    public static HashMap chargeTemplates = new HashMap();

    /**
     * Turns a state index into its pop-up key in giftNames; any index outside
     * 0..giftNames.length-1 gives "". parseGiftJson only stores the fixed gift_* names, so ""
     * finds no popInfos entry and callers treat the state as having no gift.
     */
    public static String giftNameByState(int states) {
        if(states< 0 || states >= giftNames.length) {
            return "";
        }

        return giftNames[states];

    }

    /**
     * Only the value 0 makes recordBuy also write the "dayBuyFix" counter that checkDayBuyFixed
     * reads; the initial -1 leaves that counter untouched.
     */
    public static int fixedBuyMode = -1;

    /**
     * Lazily created by getInstance; popInfos and giftConfigs belong to this one object, while the
     * template tables and the counter helpers are static.
     */
    private static GiftManager instance = null;

    //保存每种礼包弹出信息的HashMap  Key:礼包类型 Value:GiftPopInfo
    public HashMap popInfos = new HashMap();

    //保存每种礼包限制信息的HashMap  Key:pcode Value:GiftLimitConfig
    public HashMap giftConfigs = new HashMap();

    /**
     * 单例模式
     * @return
     */
    public static GiftManager getInstance() {
        // The object is created on first call and the same one is returned afterwards, so data
        // parsed through one caller is seen by every later caller.
        if(instance == null) {
            instance = new GiftManager();
        }
        return instance;
    }

    /**
     * 保存总充值
     */
    public static void saveTotalCharge(float totalCharge) {
        // The preference key is the account name followed by "totalcharge", so each account keeps
        // its own total.
        String s = UserData.getAccountName();
        String  keyName = s + "totalcharge";
        // With a null or blank account name nothing is written, and getTotalCharge will then
        // report 0.
        if(s != null && s.trim().length() > 0)
        {
            ValvaNix.writeLog2("saveTotalCharge keyName = " + keyName + "value = " + String.valueOf(totalCharge),false);
            GameUtils.saveStringPref(keyName, String.valueOf(totalCharge));
        }
    }

    /**
     * 解析礼包信息json
     */
    private void parsePopInfo(JSONObject object , String states ) {

        // Each state entry is parsed in its own try, so a JSONException here drops only this state
        // and parseGiftJson goes on to the next key.
        try {

            Logger.log("[parseGiftPop]" + object.toString() + "/" + states);

            ItemListHolder pop = new ItemListHolder();

            // getString throws when "pcodes" is missing, which skips this whole state through the
            // catch below.
            String pcodes = object.getString("pcodes");

            //保存礼包列表的key
            pop.items.clear();

            // A comma list such as "p1,p2" becomes items [p1, p2] in that order; empty or "null"
            // leaves items empty. The order matters because getGiftByState takes the first item
            // and pickGiftForState tries them front to back.
            if ((pcodes != null) && (pcodes.compareTo("") != 0) && (pcodes.compareTo("null") != 0)) {
                String[] pcodeArray = pcodes.split(",");

                for (int i = 0; i < pcodeArray.length; i ++ ) {
                    pop.items.add(pcodeArray[i]);
                }
            }

            // probability is a percentage: checkGift and pickGiftForState divide firstIndex by 100
            // and compare it with Math.random().
            String probability = object.getString("probability");
            probability = normalize(probability);

            if(probability != null && !probability.equals("null")) {
                // Left at ItemListHolder's default when the field is empty or "null", since
                // normalize turns "" into "null".
                pop.firstIndex = Integer.parseInt(probability);
            }

            // closed_interval is a cool-down in seconds since the last recorded "closeTime"; the
            // checks multiply it by 1000 to compare with milliseconds.
            String closedInterval = object.getString("closed_interval");
            closedInterval = normalize(closedInterval);

            if(closedInterval != null && !closedInterval.equals("null")) {
                // lastIndex keeps ItemListHolder's default when the field is blank or "null".
                pop.lastIndex = Integer.parseInt(closedInterval);
            }

            // The state name is the map key, which is also what giftNameByState returns for the
            // matching index.
            popInfos.put(states, pop);
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计近期牌局数
     */
    public static void incrementRound() {
        // getRound gives "0" when nothing is stored, so the first call saves 1. With no account
        // name saveRound writes nothing and the count stays 0.
        saveRound(Integer.parseInt(getRound())+1);
    }

    /**
     * Key is account name + "round"; shared by every gift and read by checkGameRound through
     * getRound.
     */
    public static void saveRound(int round) {
        String s = UserData.getAccountName();
        String keyName = s + "round";
        if(s != null && s.trim().length() > 0)
        {
            ValvaNix.writeLog2("saveRound keyName = " + keyName + "value = " + String.valueOf(round),false);
            GameUtils.saveStringPref(keyName, String.valueOf(round));
        }
    }

    /**
     * Never goes below zero: a stored 0 is written back as 0.
     */
    public static void decrementRound() {
        int round = Integer.parseInt(getRound());
        if(round > 0) {
            round --;
        }
        saveRound(round);
    }

    /**
     * 获得近期牌局数
     * @return
     */
    public static String getRound() {
        // Rounds are stored as text; "0" is the fallback for a missing account name or an empty or
        // missing preference, so Integer.parseInt in callers always receives digits unless the
        // stored text is not numeric.
        String value = "0";
        String s = UserData.getAccountName();
        String keyName = s + "round";

        if(s != null && s.trim().length() > 0)
        {
            value = GameUtils.getPrefString(keyName);
            if(value == null || value.trim().length() == 0)
            {
                value = "0";
            }
        }
        else
        {
            value = "0";
        }
        return value;
    }

    /**
     * 获得总充值
     * @return
     */
    public static String getTotalCharge() {
        // "0.f" is the fallback; Float.parseFloat in checkTotalAmount accepts the trailing f
        // suffix and reads it as 0.0.
        String value = "0.f";
        String s = UserData.getAccountName();
        String keyName = s + "totalcharge";
        if(s != null && s.trim().length() > 0)
        {
            value = GameUtils.getPrefString(keyName);
            if(value == null || value.trim().length() == 0)
            {
                value = "0.f";
            }
        }
        else
        {
            value = "0.f";
        }
        return value;
    }

    /**
     * 判断礼包是否在快速购买列表中
     * @return
     */
    public static boolean isProductInList(String pcode) {
        // Only an early return inside the loop can make the result true; every other path,
        // including a parse error, ends false.
        boolean isInList = false;

        // Without a stored last selection the method returns false at once, which pickGiftForState
        // uses to decide whether to stop searching.
        if (UserData.hasLastSelection()) {
            String lastSelection = UserData.getLastSelection();
            try {
                JSONObject root = new JSONObject(lastSelection);

                // The stored selection is expected to look like
                // {"ProductList":[{"ProductId":...},...]}; a missing ProductList throws and is
                // caught, giving false.
                JSONArray jsonArray = root.getJSONArray("ProductList");

                if (jsonArray.length()>0) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject productInfo = jsonArray.getJSONObject(i);
                        // An exact, case-sensitive match on ProductId; the first match returns
                        // true without reading the rest of the list.
                        if (pcode.compareTo(productInfo.getString("ProductId")) == 0)
                            return true;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isInList;
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  Private Methods
    //
    ////////////////////////////////////////////////////////////////////////

    /**
     * 处理字符串，把空字符串转化为"null"
     * @param s
     */
    private static String normalize(String s) {
        // Both null and "" come out as the text "null", so the limit checks only need one
        // compareTo("null") to treat a field as unlimited.
        if(s == null) {
            s = "null";
        } else if(s.equals("")) {
            s = "null";
        }
        return s;
    }

    /**
     * 解析"下限|上限"格式的范围信息，没有"|"时返回null
     * @param s
     */
    private GiftRange parseRange(String s) {
        // Returns null for null, "", "null" or text with no "|", and the check* methods treat a
        // null range as no limit.
        GiftRange result = null;

        if((s != null) && (s.compareTo("") != 0) && (s.compareTo("null") != 0)) {
            GiftRange range = new GiftRange();
            // Only the first "|" splits the text: "3|10" gives x=3, y=10. Non-numeric halves make
            // Integer.parseInt throw NumberFormatException, which none of the callers catch.
            int pos = s.indexOf("|");
            if(-1 != pos) {
                String x = s.substring(0, pos);
                String y = s.substring(pos + 1);
                range.x = Integer.parseInt(x);
                range.y = Integer.parseInt(y);
                result = range;
            }
        }
        return result;
    }

    /**
     * 获取快捷支付礼包的名字
     * @param pcodeid
     * @return
     */
    private String getQuickProductName(String pcodeid ) {
        // Used only to name the gift in canBuyGift's messages; any failure leaves "", which
        // canBuyGift replaces with a generic name.
        String productName = "";

        // The returned text is either a marker ("[]", "null", "loading") or a JSON object with
        // Status and QuickProductInfo.
        String giftInfo = ShopProductHelper.getGiftPayString(pcodeid, 0L, 0, 1);

        if (giftInfo != null) {
            if (giftInfo.equals("[]") || giftInfo.equals("null")) {
                productName = "";
            } else if (giftInfo.equals("loading")) {
                productName = "";
            } else {
                JSONTokener jsonParser = new JSONTokener(giftInfo);
                try {
                    JSONObject jsonObj = (JSONObject)jsonParser.nextValue();
                    int isQuickPayAvailable = jsonObj.getInt("Status");
                    // Status must be exactly 1; any other status leaves the name empty.
                    if (isQuickPayAvailable == 1) {
                        JSONObject quickPayProduct = jsonObj.getJSONObject("QuickProductInfo");
                        productName = quickPayProduct.getString("ProductName");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return productName;
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  Public Methods
    //
    ////////////////////////////////////////////////////////////////////////

    /**
     * 获取指定礼包的信息
     * @param pcode
     * @return
     */
    /** Forgets a gift's pop-up and limit settings (GameUtils.onItemReceived). */
    public void remove(String key) {
        // A key removes the entry from whichever map holds it: state names are keys in popInfos
        // and pcodes in giftConfigs.
        popInfos.remove(key);
        giftConfigs.remove(key);
    }

    /**
     * The preference key is pcode + account name + field name, e.g. "p1" + "alice" + "dayBuy"
     * gives "p1alicedayBuy". Unlike saveGiftInfo this reads even when the account name is null, in
     * which case Java string concatenation inserts the text "null".
     */
    public String getGiftInfo(String pcode, String key) {
        String keyName = pcode + UserData.getAccountName() + key;
        String value = GameUtils.getPrefString(keyName);

        ValvaNix.writeLog2("getGiftInfo keyName = " + keyName + "value = " + value,false);
        // Callers test trim().length() before parsing, so a missing value is reported as "" rather
        // than null.
        if(value == null) {
            value = "";
        } else if(value.length() == 0) {
            value = "";
        }
        return value;
    }

    /**
     * 解析礼包信息json
     * @param json
     */
    public void parseGiftJson(String json) {

        // Any JSONException stops the rest of the parse, so keys after a malformed one keep
        // whatever the earlier steps left.
        try {

            Logger.log("[parseGiftJson]" + json);
            // root is built before the clears, so malformed JSON throws here and the previously
            // parsed popInfos and giftConfigs stay in place.
            JSONObject root = new JSONObject(json);

            // Both maps are rebuilt from scratch; a state or pcode missing from this JSON is no
            // longer available to checkGift or pickGiftForState.
            popInfos.clear();
            giftConfigs.clear();

            // Each known pop-up name is copied only if present; getJSONObject throws if the value
            // is not an object, which aborts the rest of the parse through the outer catch.
            if (root.has("gift_enter_game")) {
                JSONObject obj = root.getJSONObject("gift_enter_game");
                parsePopInfo(obj, "gift_enter_game");
            }

            if (root.has("gift_quick_start")) {
                JSONObject obj = root.getJSONObject("gift_quick_start");
                parsePopInfo(obj, "gift_quick_start");
            }

            if (root.has("gift_back_hall")) {
                JSONObject obj = root.getJSONObject("gift_back_hall");
                parsePopInfo(obj, "gift_back_hall");
            }

            if (root.has("gift_enter_mall")) {
                JSONObject obj = root.getJSONObject("gift_enter_mall");
                parsePopInfo(obj, "gift_enter_mall");
            }

            if (root.has("gift_hall_fixed")) {
                JSONObject obj = root.getJSONObject("gift_hall_fixed");
                parsePopInfo(obj, "gift_hall_fixed");
            }

            if (root.has("gift_notice")) {
                JSONObject obj = root.getJSONObject("gift_notice");
                parsePopInfo(obj, "gift_notice");
            }

            if (root.has("gift_exit_game")) {
                JSONObject obj = root.getJSONObject("gift_exit_game");
                parsePopInfo(obj, "gift_exit_game");
            }
            if (root.has("gift_lose_all")) {
                JSONObject obj = root.getJSONObject("gift_lose_all");
                parsePopInfo(obj, "gift_lose_all");
            }

            if (root.has("gift_game_yard")) {
                JSONObject obj = root.getJSONObject("gift_game_yard");
                parsePopInfo(obj, "gift_game_yard");
            }

            if (root.has("gift_enter_props")) {
                JSONObject obj = root.getJSONObject("gift_enter_props");
                parsePopInfo(obj, "gift_enter_props");
            }

            if (root.has("gift_putong")) {
                JSONObject obj = root.getJSONObject("gift_putong");
                parsePopInfo(obj, "gift_putong");
            }

            if (root.has("gift_huanle")) {
                JSONObject obj = root.getJSONObject("gift_huanle");
                parsePopInfo(obj, "gift_huanle");
            }

            if (root.has("gift_laizi")) {
                JSONObject obj = root.getJSONObject("gift_laizi");
                parsePopInfo(obj, "gift_laizi");
            }

            if (root.has("gift_all_room")) {
                JSONObject obj = root.getJSONObject("gift_all_room");
                parsePopInfo(obj, "gift_all_room");
            }

            if (root.has("gift_xinshou")) {
                JSONObject obj = root.getJSONObject("gift_xinshou");
                parsePopInfo(obj, "gift_xinshou");
            }

            if (root.has("gift_chuji")) {
                JSONObject obj = root.getJSONObject("gift_chuji");
                parsePopInfo(obj, "gift_chuji");
            }

            if (root.has("gift_zhongji")) {
                JSONObject obj = root.getJSONObject("gift_zhongji");
                parsePopInfo(obj, "gift_zhongji");
            }

            if (root.has("gift_gaoji")) {
                JSONObject obj = root.getJSONObject("gift_gaoji");
                parsePopInfo(obj, "gift_gaoji");
            }

            if (root.has("gift_xinshou_chuji")) {
                JSONObject obj = root.getJSONObject("gift_xinshou_chuji");
                parsePopInfo(obj, "gift_xinshou_chuji");
            }

            if (root.has("gift_chuji_zhongji")) {
                JSONObject obj = root.getJSONObject("gift_chuji_zhongji");
                parsePopInfo(obj, "gift_chuji_zhongji");
            }

            if (root.has("gift_zhongji_gaoji")) {
                JSONObject obj = root.getJSONObject("gift_zhongji_gaoji");
                parsePopInfo(obj, "gift_zhongji_gaoji");
            }

            // 牌局结束页
            if (root.has("gift_after_settle")) {
                JSONObject obj = root.getJSONObject("gift_after_settle");
                parsePopInfo(obj, "gift_after_settle");
            }

            // 牌局内-退出弹窗
            if (root.has("gift_exit_wanliua")) {
                JSONObject obj = root.getJSONObject("gift_exit_wanliua");
                parsePopInfo(obj, "gift_exit_wanliua");
            }

            // 牌局内-退出弹窗
            if (root.has("gift_exit_wanliub")) {
                JSONObject obj = root.getJSONObject("gift_exit_wanliub");
                parsePopInfo(obj, "gift_exit_wanliub");
            }

            if (root.has("gift_battle_constant_win")) {
                JSONObject obj = root.getJSONObject("gift_battle_constant_win");
                parsePopInfo(obj, "gift_battle_constant_win");
            }

            if (root.has("gift_battle_constant_loss")) {
                JSONObject obj = root.getJSONObject("gift_battle_constant_loss");
                parsePopInfo(obj, "gift_battle_constant_loss");
            }

            if (root.has("gift_battle_total_round1")) {
                JSONObject obj = root.getJSONObject("gift_battle_total_round1");
                parsePopInfo(obj, "gift_battle_total_round1");
            }

            if (root.has("gift_battle_total_round2")) {
                JSONObject obj = root.getJSONObject("gift_battle_total_round2");
                parsePopInfo(obj, "gift_battle_total_round2");
            }

            if (root.has("gift_battle_total_time1")) {
                JSONObject obj = root.getJSONObject("gift_battle_total_time1");
                parsePopInfo(obj, "gift_battle_total_time1");
            }

            if (root.has("gift_battle_total_time2")) {
                JSONObject obj = root.getJSONObject("gift_battle_total_time2");
                parsePopInfo(obj, "gift_battle_total_time2");
            }

            if (root.has("gift_battle_total_time3")) {
                JSONObject obj = root.getJSONObject("gift_battle_total_time3");
                parsePopInfo(obj, "gift_battle_total_time3");
            }

            if (root.has("gift_battle_fixed1")) {
                JSONObject obj = root.getJSONObject("gift_battle_fixed1");
                parsePopInfo(obj, "gift_battle_fixed1");
            }

            if (root.has("gift_battle_fixed2")) {
                JSONObject obj = root.getJSONObject("gift_battle_fixed2");
                parsePopInfo(obj, "gift_battle_fixed2");
            }

            if (root.has("gift_battle_fixed3")) {
                JSONObject obj = root.getJSONObject("gift_battle_fixed3");
                parsePopInfo(obj, "gift_battle_fixed3");
            }

            // 玩家信息-月卡
            if (root.has("gift_playerinfo_monthcard")) {
                JSONObject obj = root.getJSONObject("gift_playerinfo_monthcard");
                parsePopInfo(obj, "gift_playerinfo_monthcard");
            }

            // Limit rules arrive as an array of objects, each keyed by its own "pcode"; a later
            // rule with the same pcode replaces the earlier one in giftConfigs.
            if (root.has("gift_rules")) {
                JSONArray arr = root.getJSONArray("gift_rules");
                for(int i = 0, size = arr.length(); i < size; i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    parseGiftConfig(obj);
                }
            }

            // Reset rules are grouped by category into "|"-joined strings, e.g. {win,5} and
            // {win,3} become giftMap["win"] = "5|3"; the lists below are then built from these
            // strings.
            if (root.has("gift_reset_rules")) {

                JSONArray jsonArray = root.getJSONArray("gift_reset_rules");
                int count = jsonArray.length();
                
                // giftMap is cleared only when gift_reset_rules is present; otherwise the strings
                // from an earlier parse are reused by the win/lose/totalround/totaltime steps
                // below.
                GiftModule.giftMap.clear();
                
                for (int i = 0; i < count; i++) {
                    
                    JSONObject json_data = jsonArray.getJSONObject(i);
                    // category is trimmed so " win " and "win" share one entry; getInt throws if
                    // num is missing or not numeric, ending the parse.
                    String key = json_data.getString("category").trim();
                    String value = String.valueOf(json_data.getInt("num"));
                    
                    // First value for a category is stored as is; later ones are appended after
                    // "|".
                    if (GiftModule.giftMap.get(key) == null) {
                        GiftModule.giftMap.put(key, value);
                    } else {
                        
                        // An existing blank string is replaced instead of producing a leading "|".
                        if (((String) GiftModule.giftMap.get(key)).trim().length() != 0) {
                            value = (String) GiftModule.giftMap.get(key) + "|" + value;
                            GiftModule.giftMap.put(key, value);
                        } else {
                            GiftModule.giftMap.put(key, value);                            
                        }
                    }
                }
            }

            // The "win" values become pendingGifts. The list is cleared only when a non-empty
            // string exists, so otherwise it keeps its earlier contents.
            String winStr = (String) GiftModule.giftMap.get("win");
            
            if (null != winStr && winStr.trim().length() != 0) {
                
                // "|" must be escaped because split takes a regex; empty pieces from "5||3" are
                // skipped by the loop below.
                String str_data[] = winStr.split("\\|");
                int count = str_data.length;
                GiftModule.pendingGifts.clear();
                for (int i = 0; i < count; i++) {
                    if (str_data[i].trim().length() == 0) {
                        continue;
                    }
                    GiftModule.pendingGifts.add(Integer.valueOf(Integer.parseInt(str_data[i])));
                }
            }
            
            // After an ascending sort minDealCount takes the smallest win value: "5|3" gives 3.
            if (GiftModule.pendingGifts.size() > 0) {
                Collections.sort(GiftModule.pendingGifts);
                GameData.minDealCount = (Integer)GiftModule.pendingGifts.get(0);
            }

            // The "lose" values become pendingBanners in the same way as "win".
            String loseStr = (String) GiftModule.giftMap.get("lose");
            
            if (null != loseStr && loseStr.trim().length() != 0) {
                
                String str_data[] = loseStr.split("\\|");
                int count = str_data.length;
                
                GiftModule.pendingBanners.clear();
                for (int i = 0; i < count; i++) {
                    
                    if (str_data[i].trim().length() == 0) {
                        continue;
                    }
                    GiftModule.pendingBanners.add(Integer.valueOf(Integer.parseInt(str_data[i])));
                }
            }
            
            // maxDealCount also takes the smallest value after the ascending sort: "8|4" gives 4.
            if (GiftModule.pendingBanners.size() > 0) {

                Collections.sort(GiftModule.pendingBanners);
                GameData.maxDealCount = (Integer)GiftModule.pendingBanners.get(0);
            }
            
            // "totalround" values become itemList, cleared only when a non-empty string is found.
            String totalRoundStr = (String) GiftModule.giftMap.get("totalround");
            
            if (null != totalRoundStr && totalRoundStr.trim().length() != 0) {

                String str_data[] = totalRoundStr.split("\\|");
                int count = str_data.length;
                GiftModule.itemList.clear();
                for (int i = 0; i < count; i++) {

                    if (str_data[i].trim().length() == 0) {
                        continue;
                    }

                    GiftModule.itemList.add(Integer.valueOf(Integer.parseInt(str_data[i])));
                }
            }
            // Sorted ascending; smallBonus is the smallest value and largeBonus the second
            // smallest, set only when there are at least two. "30|10|20" gives 10 and 20.
            if (GiftModule.itemList.size() > 0) {
                
                Collections.sort(GiftModule.itemList);
                GameData.smallBonus = (Integer)GiftModule.itemList.get(0);
                if(GiftModule.itemList.size() > 1){
                    GameData.largeBonus = (Integer)GiftModule.itemList.get(1);
                }
            }

            // "totaltime" values become pendingOrders, cleared only when a non-empty string is
            // found.
            String totalTimeStr = (String) GiftModule.giftMap.get("totaltime");
            
            if (null != totalTimeStr && totalTimeStr.trim().length() != 0) {

                String str_data[] = totalTimeStr.split("\\|");
                int count = str_data.length;

                GiftModule.pendingOrders.clear();
                
                for (int i = 0; i < count; i++) {
                    
                    if (str_data[i].trim().length() == 0) {
                        continue;
                    }
                    
                    GiftModule.pendingOrders.add(Integer.valueOf(Integer.parseInt(str_data[i])));

                }
            }
            
            // Sorted ascending, the first three values go to minFanCount, maxFanCount and
            // baseFanCount in that order, each only if that many values exist. "60|20|40" gives
            // 20, 40, 60.
            if (GiftModule.pendingOrders.size() > 0) {
                
                Collections.sort(GiftModule.pendingOrders);
                GameData.minFanCount = (Integer)GiftModule.pendingOrders.get(0);
                
                if (GiftModule.pendingOrders.size() > 1) {
                    
                    GameData.maxFanCount = (Integer)GiftModule.pendingOrders.get(1);
                    if(GiftModule.pendingOrders.size() > 2){
                    	GameData.baseFanCount = (Integer)GiftModule.pendingOrders.get(2);
                    }
                }
            }            
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析礼包限制规则
     * @param object
     */
    private void parseGiftConfig(JSONObject object) {
        // Every field below is read with getString, so a missing key throws and the whole rule is
        // dropped without reaching giftConfigs.
        try {
            GiftLimitConfig config = new GiftLimitConfig();
            // pcode is the key the check* methods and canBuyGift use to find this config.
            String pcode = object.getString("pcode");

            String dayBuyFixed = object.getString("day_buy_times_fixed");
            // Each limit field is stored as normalize() text, "null" meaning no limit; the checks
            // parse it as "low|high" when needed.
            config.dayBuyFixed = normalize(dayBuyFixed);

            String monthBuy = object.getString("month_buy_times");
            config.monthBuy = normalize(monthBuy);

            String dayBuy = object.getString("day_buy_times");
            config.dayBuy = normalize(dayBuy);

            // The daily upper bound is also persisted as "dayBuyMax" for this pcode and account;
            // for "0|3" that is 3.
            GiftRange range = parseRange(config.dayBuy);
            if(range != null) {
                saveGiftInfo(pcode, "dayBuyMax", String.valueOf(range.y));
            } else {
                // No parseable range stores "0". saveGiftInfo writes nothing when the account name
                // is blank.
                saveGiftInfo(pcode, "dayBuyMax", "0");
            }

            String gameRounds = object.getString("game_rounds");
            config.gameRounds = normalize(gameRounds);

            String closedTimes = object.getString("closed_times");
            config.closeTimes = normalize(closedTimes);

            String totalAmounts = object.getString("total_amounts");
            config.totalAmounts = normalize(totalAmounts);

            String buyInterval = object.getString("buy_interval");
            config.buyInterval = normalize(buyInterval);

            String level = object.getString("level");
            config.level = normalize(level);

            // Stored only after every field was read; a rule that threw leaves no entry, so checks
            // for that pcode fall through to false.
            giftConfigs.put(pcode, config);
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存指定礼包的信息
     * @param pcode
     * @param key
     * @param info
     */
    public void saveGiftInfo(String pcode, String key, String info) {

        // Same key scheme as getGiftInfo: pcode + account name + field.
        String s = UserData.getAccountName();
        String keyName = pcode + s + key;

        // Writes are skipped for a null or blank account, so the matching getGiftInfo then returns
        // "" and counters read as 0.
        if (s != null && s.trim().length() > 0) {
            ValvaNix.writeLog2("saveGiftInfo keyName = " + keyName + "value = " + info, false);
            GameUtils.saveStringPref(keyName, info);
        }
    }

    /** 
     * 解析从后台获取的计费点数据
     * @param jsonStr  json 数据
     */
    public void parseProTemplates(String jsonStr) {
        // Cleared before parsing, so a malformed string leaves the list empty rather than holding
        // old entries.
        proTemplates.clear();
        try {
          JSONObject root = new JSONObject(jsonStr);
          if (root.has("protmpl")) {
            JSONArray arrayList = root.getJSONArray("protmpl");
            int length = arrayList.length();
            for (int i = 0; i < length; i++) {
              JSONObject proObj = arrayList.getJSONObject(i);
              ResultTextInfo info = new ResultTextInfo();
              // pcode goes to value, tmpl to name and details to description; any field that is
              // absent keeps ResultTextInfo's default.
              if (proObj.has("pcode")) {
                info.value = normalize(proObj.getString("pcode"));
              }
              if (proObj.has("tmpl")) {
                info.name = normalize(proObj.getString("tmpl"));
              }
              if (proObj.has("details")) {
                info.description = normalize(proObj.getString("details"));
              }
              // Entries keep the JSON array order.
              proTemplates.add(info);
            }
          }
        } catch (JSONException ex) {
          ex.printStackTrace();
        }
      }

    /**
     * 解析充值计费模板
     * @param jsonStr
     */
    public void parseChargeTemplates(String jsonStr) {
        // The catch is for Exception, so a non-numeric tmpl (NumberFormatException) is handled as
        // well as JSON errors.
        try {
        	// Packs the three quick-charge templates into one decimal number: hall in hundreds,
        	// diff in tens, table in units. hall=1, diff=2, table=3 gives 123.
        	int   tmpQCharge=0;
            JSONObject root = new JSONObject(jsonStr);
            if (root.has("charge_tmpl")) {
                JSONArray arrayList = root.getJSONArray("charge_tmpl");

                chargeTemplates.clear();

                for (int i = 0; i < arrayList.length(); i++) {
                    JSONObject cmppObj = arrayList.getJSONObject(i);
                    
                    // getString throws if an entry lacks charge_points, which ends the loop
                    // through the catch before qchargeValue is updated; the has() check further
                    // down is then always true when reached.
                    if (cmppObj.getString("charge_points").equals("qcharge_hall")) {
                    	// A later duplicate of the same charge point adds again rather than
                    	// replacing, and a tmpl of 10 or more spills into the next digit.
                    	tmpQCharge = 100 * Integer.parseInt(cmppObj.getString("tmpl")) + tmpQCharge;
                    }else if (cmppObj.getString("charge_points").equals("qcharge_diff")) {
                    	tmpQCharge = 10 * Integer.parseInt(cmppObj.getString("tmpl")) + tmpQCharge;
                    }else if (cmppObj.getString("charge_points").equals("qcharge_table")) {
                    	tmpQCharge = 1 * Integer.parseInt(cmppObj.getString("tmpl")) + tmpQCharge;
                    }
                    ResultTextHolder info = new ResultTextHolder();
                    String charge_points = ""; //计价点
                    if (cmppObj.has("tmpl")) {
                        info.value = normalize(cmppObj.getString("tmpl"));
                    }

                    if (cmppObj.has("group_name")) {
                        info.name = normalize(cmppObj.getString("group_name"));
                    }

                    if (cmppObj.has("charge_points")) {
                        charge_points = normalize(cmppObj.getString("charge_points"));
                        info.description = charge_points;
                    }

                    // Keyed by the normalized charge point; a repeated charge point replaces the
                    // earlier holder.
                    chargeTemplates.put(charge_points, info);
                }
                
                // Set only when charge_tmpl exists and every entry parsed; otherwise qchargeValue
                // keeps its earlier value.
                UserData.qchargeValue = tmpQCharge;
                
                Logger.log("[QUICK_CHARGE_TYPE]="+UserData.qchargeValue);
            }
        } catch(Exception e) {
        	// Whatever was put into chargeTemplates before the failure stays there.
        	Logger.log("[parseCharge].err");
            e.printStackTrace();
        }
    }

    /**
     * 根据关闭间隔和概率检查礼包是否可以弹出
     * @return
     */
    public boolean checkGift(int states) {

        boolean run = false;

        Logger.log("[checkGift] states=" + states);
        
        // An out-of-range state becomes "", which finds no entry, so the method returns false.
        String giftState = GiftManager.giftNameByState(states);
        Logger.log("[checkGift] keyName=" + giftState);
        // popInfos holds ItemListHolder values set by parsePopInfo.
        ItemListHolder gi = (ItemListHolder)popInfos.get(giftState);

        if(gi == null) {
        	Logger.log("[checkGift] popInfo null");
            return false;
        } else {

            // Passing "" as the pcode makes the key account + "closeTime", a single timestamp
            // shared by all pop-up states.
            String timeStr = getGiftInfo("", "closeTime");
            long preCloseTime;

            // No stored time counts as 0 (the epoch), so the cool-down has long passed.
            if (timeStr.trim().length() == 0) {
                preCloseTime = 0;
            } else {
                preCloseTime = Long.parseLong(timeStr);
            }

            Logger.log("[checkGift] timeStr=" + timeStr);
            Logger.log("[checkGift] preCloseTime=" + preCloseTime);

            
            int closeInterval = gi.lastIndex;

            // closeInterval is in seconds; with 600 the gift stays hidden until 600000 ms have
            // passed since closeTime.
            if ((System.currentTimeMillis() - preCloseTime) < closeInterval * 1000) {
                ValvaNix.writeLog2("checkGift closeInterval false", false);
                Logger.log("[checkGift] closeInterval false =");
                return false;
            } else {
            	Logger.log("[checkGift] closeInterval=" + closeInterval);
            }

            int rate = gi.firstIndex;
            // With firstIndex 30 the threshold is 0.3; Math.random() is in [0,1), so the gift
            // shows when the roll is at most 0.3. A rate of 100 or more always passes and 0 passes
            // only on a roll of exactly 0.
            double rateDl = rate / 100.0;
            double randomNumber = Math.random();
            // Failing the roll just leaves run false; there is no retry.
            if (randomNumber > rateDl) {
                ValvaNix.writeLog2("checkGift rate false", false);
                Logger.log("[checkGift] rate false"+" rateDl="+rateDl+" randomNumber="+randomNumber);
            } else {
                run = true;
                Logger.log("[checkGift] rate="+rate);
            }
        }
        return run;
    }

    /**
     * 根据礼包类型确定要购买的礼包ID
     * @param states
     * @return
     */
    public String getGiftByState(int states) {

        // Unlike pickGiftForState this applies no cool-down, probability or purchase limits.
        String giftState = GiftManager.giftNameByState(states);
        
        ItemListHolder gi = (ItemListHolder)popInfos.get(giftState);
        
        String ret = "";        
        if (gi != null) {
            // No state entry or an empty pcode list both give "".
            if(gi.items == null || gi.items.size() == 0) {

                ret = "";
            } else {

                // The first pcode listed in the state's "pcodes" field.
                ret = (String)gi.items.get(0); 
            }
        }
        Logger.log("[getGiftByState].states=/"+ret);
        
        return ret;
    }

    /**
     * 记录礼包的购买次数和购买时间
     * @param pcode
     */
    public void recordBuy(String pcode) {
        // The previous purchase date decides whether the day and month counters restart or
        // continue.
        Date preBuyDate = GameUtils.parseDate(getGiftInfo(pcode, "preBuyDate"));
        Date curDate = new Date();
        String curDateStr = GameUtils.formatDateTime(curDate);                

        // When dayBuyFix is written it receives the same value as dayBuy, so with fixedBuyMode 0
        // the two counters move together.
        if(GameUtils.dayDiffOf(preBuyDate, curDate) > 0) {
            GiftManager.getInstance().saveGiftInfo(pcode, "dayBuy", "1");
            // dayBuyFix is written only when fixedBuyMode is 0, in both branches.
            if(GiftManager.fixedBuyMode == 0) {
                GiftManager.getInstance().saveGiftInfo(pcode, "dayBuyFix", "1");
            }            
        } else {
            // Same day: an empty counter counts as 0, so the first purchase of the day stores 1.
            String dayBuyStr = getInstance().getGiftInfo(pcode, "dayBuy");
            
            int dayBuy;            
            if (dayBuyStr.trim().length() == 0) {
                dayBuy = 0;
            } else {
                dayBuy = Integer.parseInt(dayBuyStr);
            }
            
            dayBuy ++;

            getInstance().saveGiftInfo(pcode, "dayBuy", String.valueOf(dayBuy));            
            if(GiftManager.fixedBuyMode == 0) {
                // Copies dayBuy rather than incrementing its own count; with fixedBuyMode 0 the
                // two counters stay equal.
                getInstance().saveGiftInfo(pcode, "dayBuyFix", String.valueOf(dayBuy));            
            }
        }

        // Monthly counter follows the same restart-or-increment rule, decided by isDifferentMonth.
        if(GameUtils.isDifferentMonth(preBuyDate, curDate)) {
            GiftManager.getInstance().saveGiftInfo(pcode, "monthBuy", "1");            
        } else {            
            String monthBuyStr = getInstance().getGiftInfo(pcode, "monthBuy");
            
            int monthBuy;
            if (monthBuyStr.trim().length() == 0) {
                monthBuy = 0;
            } else {

                monthBuy = Integer.parseInt(monthBuyStr);
            }

            monthBuy ++;
            getInstance().saveGiftInfo(pcode, "monthBuy", String.valueOf(monthBuy));
        }        
                
        // preBuyDate (formatted text) feeds the next recordBuy; preBuyTime (milliseconds) feeds
        // checkBuyInterval.
        getInstance().saveGiftInfo(pcode, "preBuyDate", curDateStr);

        long curDateL = System.currentTimeMillis();
        // Stored as epoch milliseconds so checkBuyInterval can subtract it from
        // System.currentTimeMillis().
        getInstance().saveGiftInfo(pcode, "preBuyTime", String.valueOf(curDateL));

    }    

    /**
     * 根据礼包类型选择满足规则的礼包
     * @param states
     * @return
     */
    public String pickGiftForState(int states) {
        
        // Returns a pcode to show, or "" when the state has no entry, the cool-down or roll fails,
        // or no pcode qualifies.
        String keyName = giftNameByState(states);
        ItemListHolder gi = (ItemListHolder)popInfos.get(keyName);
        
        if(gi != null) {

            // State 34 (gift_playerinfo_monthcard in giftNames) skips the cool-down, the
            // probability roll and every purchase limit below; it only needs the pcode to be in
            // the quick-buy list.
            if(states != 34) {
                // Same shared account-wide "closeTime" and seconds-to-milliseconds comparison as
                // checkGift.
                String timeStr = getGiftInfo("", "closeTime");
				long closeTime;
				if (timeStr.trim().length() == 0) {
                    closeTime = 0;
                } else {
                    closeTime = Long.parseLong(timeStr);
                }

                int closeInterval = gi.lastIndex;
                // With closeInterval 300 and the last close 100 seconds ago, 100000 < 300000 and
                // the method returns "".
                if ((System.currentTimeMillis() - closeTime) < closeInterval * 1000) {
                    ValvaNix.writeLog2("checkGiftPop closeInterval false", false);                    
                    return "";
                }

                // Same percentage roll as checkGift: rate 30 passes when Math.random() is at most
                // 0.3.
                int rate = gi.firstIndex;
                double rateDl = rate / 100.0;
                double randomNumber = Math.random();
                if (randomNumber > rateDl) {
                    ValvaNix.writeLog2("checkGiftPop rate false", false);                    
                    return "";
                }
                
                Logger.log("checkGiftPop rate=" + rate + " closeInterval=" + closeInterval);
                ValvaNix.writeLog2("checkGiftPop rate=" + rate + " closeInterval=" + closeInterval, false);
            }
            
            // pcodes are tried in their JSON order, so the first one that passes the checks and is
            // in the quick-buy list wins.
            List pcodes = gi.items;
            int pcodeCount = pcodes.size();

            for (int i = 0; i < pcodeCount; i++) {
                
                String pcode = (String)pcodes.get(i);
                GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);

                // All seven checks run for every pcode, including state 34, because their results
                // also go into the skip log below.
                boolean monthBuy = checkMonthBuy(pcode);
                boolean dayBuy = checkDayBuy(pcode);
                boolean dayBuyFixed = checkDayBuyFixed(pcode);
                boolean gameRound = checkGameRound(pcode);
                boolean closeTimes = checkCloseTimes(pcode);
                boolean totalAmount = checkTotalAmount(pcode);
                boolean buyInterval = checkBuyInterval(pcode);

                // Every state except 34 needs all limit checks to pass; state 0 adds
                // checkDayBuyFixed, which the other states do not consult.
                if (states != 34 ) {
                    
                    if (states == 0) {
                        if (buyInterval && closeTimes && dayBuyFixed && dayBuy && monthBuy && gameRound && totalAmount) {
                            
                            ValvaNix.writeLog2("checkGiftPop state = " + states + "giftname = " + pcode, false);
                            
                            // A qualifying pcode is returned only if the quick-buy list holds it;
                            // with a list present but no match, the loop moves on to the next
                            // pcode.
                            if (isProductInList(pcode)) {
                                return pcode;
                            } else if (!UserData.hasLastSelection()) { 
                                // With no stored quick-buy list isProductInList is false for every
                                // pcode, so the first qualifying pcode ends the search with "".
                                break;
                            }
                        }
                    } else if (buyInterval && closeTimes && dayBuy && monthBuy && gameRound && totalAmount) {
                        ValvaNix.writeLog2("checkGiftPop state = " + states + "giftname = " + pcode, false);

                        if(isProductInList(pcode)) {
                            return pcode;
                        } else if(!UserData.hasLastSelection()) { 
                            break;
                        }
                    }
                } else {

                    // State 34 returns the first listed pcode found in the quick-buy list,
                    // whatever its limits.
                    if(isProductInList(pcode)) {
                        return pcode;
                    } else if(!UserData.hasLastSelection()) { 
                        break;
                    }
                }

                // Reached only for pcodes that did not return or stop the loop; logs which checks
                // failed.
                Logger.log("checkGiftPop skip name=" + pcode + " checkGiftPop buyInterval=" + buyInterval +
                         " closeTimes=" + closeTimes + " dayBuyFixed=" + dayBuyFixed +
                         " dayBuy=" + dayBuy + " monthBuy=" + monthBuy + " roundNum=" + gameRound +
                         " totalAmount=" + totalAmount);
                ValvaNix.writeLog2("checkGiftPop skip name=" + pcode + " checkGiftPop buyInterval=" + buyInterval +
                                   " closeTimes=" + closeTimes + " dayBuyFixed=" + dayBuyFixed +
                                   " dayBuy=" + dayBuy + " monthBuy=" + monthBuy + " roundNum=" + gameRound +
                                   " totalAmount=" + totalAmount, false);
            }

            // Reached when the loop ends or stops without a match, including an empty pcode list.
            ValvaNix.writeLog2("checkGiftPop state = " + states + "giftname = null", false);
        }

        // Also the result when the state has no popInfos entry.
        return "";
    }

    /**
     * 按照规则检查礼包是否可以购买
     * @param pcode
     * @return
     */
    public boolean canBuyGift(String pcode) {
        
        // Default "" for each limit so the message branches below stay on the generic text when
        // the pcode has no config.
        String dayBuyFixedCfg = "";
        String monthBuyCfg = "";
        String dayBuyCfg = "";
        String gameRoundCfg = "";
        
        // Without a config every check* method returns false, so checkMonthBuy fails first and
        // only the generic message is shown.
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);
        if (giftConfig != null) {            
            monthBuyCfg = giftConfig.monthBuy;
            dayBuyCfg = giftConfig.dayBuy;
            gameRoundCfg = giftConfig.gameRounds;
            dayBuyFixedCfg = giftConfig.dayBuyFixed;
        }
        
        // Fetched before the checks so each message can name the product; "" falls back to the
        // generic name.
        String productName = getQuickProductName(pcode);
        if (productName.compareTo("") == 0) {
            productName = "该礼包";
        }
        
        // Checks run in this order and the first failure shows its own message and returns false:
        // month, day, fixed day, rounds, total charge. Close counts and buy interval are not
        // consulted here.
        boolean monthBuy = checkMonthBuy(pcode);
        
        if (monthBuy == false) {
            
            String msg = "购买次数不足";
            
            // The message quotes the upper bound: monthBuyCfg "0|5" gives a limit of 5 per month
            // in the text; a config without "|" keeps the generic text.
            if((monthBuyCfg.compareTo("null") != 0) && (monthBuyCfg.trim().length() != 0)) {
                GiftRange range = parseRange(monthBuyCfg);
                
                if (range != null) {
                    // range.y is the exclusive upper bound used by checkMonthBuy, so "0|5" admits
                    // counts 1 to 4 while the text names 5.
                    msg = productName + "每月限购" + range.y + "次哦，去看看别的礼包吧。";
                }
            }
            
            OGMSGBox.getInstance().showMsg(msg);
            return false;
        }
        
        boolean dayBuy = checkDayBuy(pcode);

        if (dayBuy == false) {
            
            String msg = "购买次数不足";
            
            if((dayBuyCfg.compareTo("null") != 0) && (dayBuyCfg.trim().length() != 0)) {
                GiftRange range = parseRange(dayBuyCfg);
                
                if (range != null) {
                    msg = productName + "每天限购" + range.y + "次哦，明天再过来看看吧。";
                }
            }
            
            OGMSGBox.getInstance().showMsg(msg);
            return false;
        }
        
        // Reads the "dayBuyFix" counter, which recordBuy advances only when fixedBuyMode is 0.
        boolean dayBuyFixed = checkDayBuyFixed(pcode);

        if (dayBuyFixed == false) {
            
            String msg = "购买次数不足";
            
            if((dayBuyFixedCfg.compareTo("null") != 0) && (dayBuyFixedCfg.trim().length() != 0)) {
                GiftRange range = parseRange(dayBuyFixedCfg);
                
                if (range != null) {
                    msg = productName + "每天限购" + range.y + "次哦，明天再过来看看吧。";
                }
            }
            
            OGMSGBox.getInstance().showMsg(msg);
            return false;
        }
        
        // Both the round-count and total-charge failures show the same text.
        boolean gameRound = checkGameRound(pcode);
        if (gameRound == false) {
            
            String msg = "亲，您已经是大神玩家了，" + productName + "可能不适合你，去看看别的礼包吧。";
            OGMSGBox.getInstance().showMsg(msg);
            return false;
        }

        // getInstance() here is the same singleton as this when canBuyGift is called through it.
        boolean totalAmount = getInstance().checkTotalAmount(pcode);

        if (totalAmount == false) {
            String msg = "亲，您已经是大神玩家了，" + productName + "可能不适合你，去看看别的礼包吧。";
            OGMSGBox.getInstance().showMsg(msg);
            return false;
        }
        
        // All five flags are already true at this point, so this returns true; the final false is
        // reached only if the conditions above change.
        if (dayBuyFixed && dayBuy && monthBuy && gameRound && totalAmount) {            
            return true;
        }
        
        return false;
    }

    /**
     * 检查礼包本月购买次数是否在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkMonthBuy(String pcode) {

        int monthBuy;  
        // No config for the pcode falls through to false, so an unknown pcode never passes this
        // check.
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);

        if (giftConfig != null) {

            String monthBuyCfg = giftConfig.monthBuy;

            // "null" (an empty or missing field after normalize) means no monthly limit.
            if (monthBuyCfg.compareTo("null") == 0) {
                return true;
            } else {
                GiftRange range = parseRange(monthBuyCfg);

                // Text without "|" also means no limit.
                if (range == null ){
                    return true;
                }

                int x = range.x;
                int y = range.y;

                // The count recordBuy maintains under "monthBuy"; empty counts as 0.
                String monthBuyStr = getGiftInfo(pcode, "monthBuy");

                if (monthBuyStr.trim().length() == 0) {
                    monthBuy = 0;
                } else {
                    monthBuy = Integer.parseInt(monthBuyStr);
                }

                // Both bounds are exclusive: "-1|3" admits 0, 1 and 2 purchases, and "0|3" admits
                // only 1 and 2.
                if ((monthBuy > x) && (monthBuy < y)) {
                    ValvaNix.writeLog2("checkMonthBuy gift = " + pcode + " true" , false);
                    return true;                    
                }
            }
        }

        ValvaNix.writeLog2("checkMonthBuy gift = " + pcode + " false" , false);
        return false;
    }

    /**
     * 检查礼包当日购买次数是否在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkDayBuy(String pcode) {

        int dayBuy;  
        // Same pattern as checkMonthBuy, applied to the daily config and the "dayBuy" counter.
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);

        if (giftConfig != null) {

            String dayBuyCfg = giftConfig.dayBuy;

            if (dayBuyCfg.compareTo("null") == 0) {
                return true;
            } else {
                GiftRange range = parseRange(dayBuyCfg);

                if (range == null ){
                    return true;
                }

                int x = range.x;
                int y = range.y;

                // recordBuy resets this counter to 1 on a new day, so its value here is the count
                // for the last purchase day.
                String dayBuyStr = getGiftInfo(pcode, "dayBuy");

                if (dayBuyStr.trim().length() == 0) {
                    dayBuy = 0;
                } else {
                    dayBuy = Integer.parseInt(dayBuyStr);    
                }

                // Exclusive bounds: "-1|2" admits 0 and 1.
                if ((x < dayBuy) && (dayBuy < y)) {
                    ValvaNix.writeLog2("checkDayBuy gift = " + pcode + " true" , false);
                    return true;                    
                }
            }
        }

        ValvaNix.writeLog2("checkDayBuy gift = " + pcode + " false" , false);
        return false;
    }

    /**
     * 检查礼包固定时间购买次数是否在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkDayBuyFixed(String pcode) {

        int dayBuy;  
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);

        if (giftConfig != null) {
            String dayBuyFixedCfg = giftConfig.dayBuyFixed;

            if (dayBuyFixedCfg.compareTo("null") == 0) {
                return true;
            } else {
                GiftRange range = parseRange(dayBuyFixedCfg);

                if (range == null) {
                    return true;
                }

                int x = range.x;
                int y = range.y;

                // Reads "dayBuyFix", which only moves when fixedBuyMode is 0; otherwise it keeps
                // its last written value.
                String dayBuyStr = getGiftInfo(pcode, "dayBuyFix");

                if (dayBuyStr.trim().length() == 0) {
                    dayBuy = 0;
                } else {
                    dayBuy = Integer.parseInt(dayBuyStr);
                }

                // Exclusive bounds like the other counters: "-1|1" admits only 0.
                if ((x < dayBuy) && (dayBuy < y)) {
                    ValvaNix.writeLog2("checkDayBuyFixed gift = " + pcode + " true" , false);
                    return true;                    
                }
            }
        }

        ValvaNix.writeLog2("checkDayBuyFixed gift = " + pcode + " true" , false);
        return false;
    }

    /**
     * 检查礼包弹出游戏局数是否在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkGameRound(String pcode) {
        int gameround;

        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);
        if (giftConfig != null) {
            String gameRoundCfg = giftConfig.gameRounds;
            ValvaNix.writeLog2("checkGameRound gameRoundCfg = " + gameRoundCfg , false);

            if (gameRoundCfg.compareTo("null") == 0) {
                ValvaNix.writeLog2("checkGameRound true" , false);
                return true;
            } else {
                GiftRange range = parseRange(gameRoundCfg);

                if (range == null) {
                    return true;
                }

                int x = range.x;
                int y = range.y;

                // Uses the account-wide round count, not a per-gift value; getRound gives "0"
                // without an account.
                gameround = Integer.parseInt(getRound());

                // Exclusive bounds: "5|20" admits 6 to 19 rounds.
                if ((x < gameround) && (gameround < y)) {
                    ValvaNix.writeLog2("checkGameRound true gameround = " + gameround , false);
                    return true;
                }
            }
        }

        ValvaNix.writeLog2("checkGameRound false" , false);
        return false;
    }

    /**
     * 检查礼包弹出关闭次数是否在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkCloseTimes(String pcode) {

        int closeTimes;
        
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);
        if (giftConfig != null) {
            
            String closeTimesCfg = giftConfig.closeTimes;
            if (closeTimesCfg.compareTo("null") == 0) {
                return true;
            } else {
                GiftRange range = parseRange(closeTimesCfg);

                if (range == null) {
                    return true;
                }

                int x = range.x;
                int y = range.y;
                // "closeTimes" is a per-pcode counter read from preferences; recordBuy does not
                // write it.
                String closeTimesStr = getGiftInfo(pcode, "closeTimes");
                
                if (closeTimesStr.trim().length() == 0) {
                    closeTimes = 0;
                } else {
                    closeTimes = Integer.parseInt(closeTimesStr);    
                }

                // Exclusive bounds: "-1|3" admits 0, 1 and 2 closes.
                if ((closeTimes > x) && (closeTimes < y)) {                    
                    ValvaNix.writeLog2("checkCloseTimes gift = " + pcode + " true" + "closeTimes = " + closeTimesStr  + "closeTimesCfg = " + closeTimesCfg, true);
                    return true;                    
                }
            }
        }

        ValvaNix.writeLog2("checkMonthBuy gift = " + pcode + " false" , true);
        return false;
    }

    /**
     * 检查礼包总充值是否在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkTotalAmount(String pcode) {
        
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);
        if (giftConfig != null) {
            
            String totalAmountsCfg = giftConfig.totalAmounts;
            if (totalAmountsCfg.compareTo("null") == 0) {
                return true;                
            } else {
                GiftRange range = parseRange(totalAmountsCfg);

                if (range == null) {
                    return true;
                }

                int x = range.x;
                int y = range.y;
                // The account's saved total charge; "0.f" when nothing is stored parses as 0.0.
                String totalAmount = GiftManager.getTotalCharge();
                // Parsed as float so fractional totals compare against the integer bounds.
                float totalAmt = Float.parseFloat(totalAmount);

                // Exclusive bounds: "10|100" rejects 10 and accepts 50.
                if ((totalAmt > x) && (totalAmt < y)) {                    
                    return true;                    
                }
            }
        }
        
        return false;
    }

    /**
     * 检查礼包充值时间间隔的在允许的范围内
     * @param pcode
     * @return
     */
    public boolean checkBuyInterval(String pcode) {
        
        GiftLimitConfig giftConfig = (GiftLimitConfig)giftConfigs.get(pcode);
        if (giftConfig != null) {
            String buyIntervalCfg = giftConfig.buyInterval;
            
            if (buyIntervalCfg.compareTo("null") == 0) {
                return true;
            } else {
                
                GiftRange range = parseRange(buyIntervalCfg);
                if (range == null) {
                    return true;
                }
                
                int x = range.x;
                int y = range.y;
                
                long preBuyTimeL = 0;
                // No stored preBuyTime leaves 0, so the elapsed time is the whole current epoch
                // time and normally exceeds y seconds.
                String preBuyTimeStr = getGiftInfo(pcode, "preBuyTime");
                if (preBuyTimeStr.trim().length() != 0) {
                    preBuyTimeL = Long.parseLong(preBuyTimeStr);
                }
                
                long currentTimeL = System.currentTimeMillis();
                // Milliseconds since the last recordBuy for this pcode.
                long buyIntervalL = currentTimeL - preBuyTimeL;
                
                // Inside the window (more than x and less than y seconds since the last purchase)
                // the gift is blocked: with "0|3600", 10 minutes after a purchase gives false.
                if ((buyIntervalL > x * 1000) && (buyIntervalL < y * 1000)) {
                    ValvaNix.writeLog2("checkBuyInterval gift = " + pcode + " false" + " preBuyTimeL = " + preBuyTimeL + "buyIntervalCfg = " + buyIntervalCfg, false);
                    return false;
                } else {
                    
                    // At or past y seconds the gift is allowed again: with "0|3600", 2 hours after
                    // a purchase gives true.
                    if (buyIntervalL >= y * 1000) {
                        return true;
                    }
                }
            }
        }
        
        ValvaNix.writeLog2("checkBuyInterval false" , false);
        // Also reached when no config exists or the elapsed time is at most x seconds.
        return false;
    }

    /**
     * The index is the int state used by checkGift, getGiftByState and pickGiftForState; the names
     * must match the keys parseGiftJson stores in popInfos. Index 34 is the one pickGiftForState
     * exempts from its limits.
     */
    public static final String giftNames[] = {
        "gift_hall_fixed",          //0
        "gift_enter_mall",          //1 进商店
        "gift_quick_start",         //2 快速开始
        "gift_back_hall",           //3 返回大厅
        "gift_enter_game",          //4 进入游戏
        "gift_exit_game",           //5 退出游戏
        "gift_after_settle",        //6 牌局结束页
        "gift_lose_all",            //7
        "gift_enter_props",         //8 道具
        "gift_game_yard",           //9 游戏庭院
        "gift_putong",              //10 普通
        "gift_huanle",              //11 欢乐
        "gift_laizi",               //12 癞子
        "gift_all_room",            //13 所有房间
        "gift_xinshou",             //14 新手房
        "gift_chuji",               //15 初级房
        "gift_zhongji",             //16 中级房
        "gift_gaoji",               //17 高级房
        "gift_xinshou_chuji",       //18 新手和初级房之间
        "gift_chuji_zhongji",       //19 初级和中级房之间
        "gift_zhongji_gaoji",       //20 中级和高级房之间
        "gift_notice",              //21
        "gift_exit_wanliua",        //22 退出游戏
        "gift_exit_wanliub",        //23 退出游戏
        "gift_battle_constant_win", //24 牌局内闯关-连赢几局
        "gift_battle_constant_loss",//25 牌局内闯关-连输几局
        "gift_battle_total_round1", //26 牌局内闯关-玩几局牌
        "gift_battle_total_round2", //27 牌局内闯关-玩几局牌
        "gift_battle_total_time1",  //28 牌局内闯关-总时长
        "gift_battle_total_time2",  //29 牌局内闯关-总时长
        "gift_battle_total_time3",  //30 牌局内闯关-总时长
        "gift_battle_fixed1",       //31 牌局内固定
        "gift_battle_fixed2",       //32 牌局内固定
        "gift_battle_fixed3",       //33 牌局内固定
        "gift_playerinfo_monthcard" //34 玩家信息-月卡
    };
}
