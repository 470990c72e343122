/*
 * Reads the shop JSON kept by UserData, a root object with a ProductList array, and picks product
 * entries from it for several payment flows. The text is parsed again on every call, and nothing
 * is cached between calls. The builders choose an entry by charge type, product-id prefix, room,
 * balance or exact id. A non-specific choice is swapped for a related entry through
 * findBaseProductIndex or findSameTypeProductIndex, and most builders then hand-write a reply with
 * Status 1 and a QuickProductInfo object. The getQuick* readers take such a reply apart again and
 * treat the builders' "", "[]" and "loading" results as no product.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * All members are static and there are no fields. Each method parses UserData's string into its
 * own JSONObject, so any put on a parsed entry changes only that copy, and results always reflect
 * the shop string at the moment of the call.
 */
public class ShopProductHelper {
    /**
     * Maps an entry to its preferred sibling among the entries with the same ProductId. A sibling
     * flagged IsSpecificSdkPackage is returned at once; otherwise the sibling with the lowest
     * SdkPackageIndex below the start entry's index wins. The shop string is parsed again here, so
     * the returned index is meant for a ProductList parsed from the same data.
     */
    private static int findBaseProductIndex(int productIndex) {
        JSONArray products;
        String productId;
        int sdkPackageIndex;
        try {
            // Any failure while reading the start entry, such as a missing key or an index outside
            // the array, gives back productIndex unchanged, so callers can always use the result
            // as an index.
            JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
            products = shopInfo.getJSONArray("ProductList");
            productId = products.getJSONObject(productIndex).getString("ProductId");
            sdkPackageIndex = products.getJSONObject(productIndex).getInt("SdkPackageIndex");
        } catch (Exception e) {
            return productIndex;
        }

        // Starting from the input index means the input entry itself is returned when no sibling
        // has a smaller SdkPackageIndex.
        int referenceIndex = productIndex;
        try {
            for (int i = 0; i < products.length(); i++) {
                // Only other entries whose ProductId is exactly equal take part; the start entry
                // is skipped so it cannot match itself.
                if (productIndex == i || !productId.equals(products.getJSONObject(i).getString("ProductId"))) {
                    continue;
                }
                // A specific sibling wins even if a sibling with a lower SdkPackageIndex was seen
                // earlier in the scan, because the return ends the loop at once.
                if (products.getJSONObject(i).getBoolean("IsSpecificSdkPackage")) {
                    return i;
                }
                // Strict comparison keeps the earlier entry on ties. Example: entries 0, 1 and 2
                // share id A with indexes 5, 3 and 4; starting from 0, entry 1 lowers the bound to
                // 3, entry 2 (4) does not, so 1 is returned.
                if (sdkPackageIndex > products.getJSONObject(i).getInt("SdkPackageIndex")) {
                    referenceIndex = i;
                    sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                }
            }
        } catch (Exception e) {
            // A bad entry met part-way through the scan ends it, and the best sibling found up to
            // that point is returned.
            return referenceIndex;
        }
        return referenceIndex;
    }

    /**
     * Finds a replacement for an entry among entries of ChargeType 88 that have the same price and
     * whose ProductId starts with pId. The ProductId does not have to be equal here, unlike
     * findBaseProductIndex. A specific entry wins at once; otherwise the lowest SdkPackageIndex
     * below the start entry's index wins.
     */
    private static int findSameTypeProductIndex(int productIndex, String pId) {
        int referenceIndex = productIndex;
        try {
            JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
            JSONArray products = shopInfo.getJSONArray("ProductList");
            // These two values are read from the start entry and form the baseline;
            // sdkPackageIndex is lowered as better candidates are found.
            int sdkPackageIndex = products.getJSONObject(productIndex).getInt("SdkPackageIndex");
            float price = (float) products.getJSONObject(productIndex).getDouble("Price");
            for (int i = 0; i < products.length(); i++) {
                if (productIndex == i) {
                    continue;
                }
                // The start entry's own ChargeType is never checked, only that of the candidates.
                if (products.getJSONObject(i).getInt("ChargeType") == 88) {
                    // Price from JSON is narrowed to float and compared with the float read at
                    // the start.
                    if ((float) products.getJSONObject(i).getDouble("Price") == price
                            && products.getJSONObject(i).getString("ProductId").startsWith(pId)) {
                        // Ties on SdkPackageIndex keep the earlier entry, because only a strictly
                        // smaller index replaces the current choice.
                        if (products.getJSONObject(i).getBoolean("IsSpecificSdkPackage")) {
                            return i;
                        } else if (sdkPackageIndex > products.getJSONObject(i).getInt("SdkPackageIndex")) {
                            referenceIndex = i;
                            sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The error is printed and not rethrown; referenceIndex keeps whatever the loop had
            // reached, so the caller gets the best candidate found before the failure.
            e.printStackTrace();
        }
        return referenceIndex;
    }

    /**
     * Builds a minimal pay reply holding only ProductId and SdkPackageKey for an entry of
     * ChargeType 88 whose ProductId starts with pId and whose price equals the given price.
     * Results: "loading" when there is no stored selection, the list is empty or nothing matches,
     * "[]" on any error, otherwise the reply. Because the reply carries only those two keys,
     * getQuickProductName, getQuickProductPrice, getQuickProductDesc and getQuickChargeNum return
     * their defaults for it.
     */
    public static String getPiggyBankPayString(float price, String pId) {
        Logger.debug("[getPiggyBankPayString] OGDataManager.mSDKShopJson = " + UserData.getLastSelection());
        Logger.debug("[getPiggyBankPayString] price=" + price + " prefix=" + pId);
        String msg = "loading";
        // Without a stored selection no parsing happens, and the initial "loading" is returned.
        if (UserData.hasLastSelection()) {
            try {
                JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
                JSONArray products = shopInfo.getJSONArray("ProductList");
                int referenceProductIndex = -1;
                if (products.length() > 0) {
                    // All eight keys are read from every entry before the match test, so one entry
                    // that lacks any of them throws, even if it would not have matched, and the
                    // result becomes "[]".
                    for (int i = 0; i < products.length(); i++) {
                        String mProductId = products.getJSONObject(i).getString("ProductId");
                        float mPrice = (float) products.getJSONObject(i).getDouble("Price");
                        String mSdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                        String mProductQuick = products.getJSONObject(i).getString("ProductQuick");
                        int mProductIndex = products.getJSONObject(i).getInt("ProductIndex");
                        String mProductCustom = products.getJSONObject(i).getString("ProductCustom");
                        int mChargeType = products.getJSONObject(i).getInt("ChargeType");
                        int mIsQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                        // Price is compared as float, so 6 in the JSON matches a caller price of
                        // 6.0f. A null pId makes startsWith throw, which the catch turns into
                        // "[]"; an empty pId matches every ProductId.
                        if (mChargeType == 88 && mProductId.startsWith(pId) && mPrice == price) {
                            referenceProductIndex = i;
                            Logger.debug("[getPiggyBankPayString].okIdx(old)=" + referenceProductIndex + " mProductId=" + mProductId + " mPrice=" + mPrice + " mSdkPackageKey=" + mSdkPackageKey + " ProductIndex=" + mProductIndex + " ProductCustom=" + mProductCustom + " ProductQuick=" + mProductQuick + " ChargeType=" + mChargeType + " IsQuickPay=" +
                                    mIsQuickPay);
                            // The first matching entry is taken, and later matches are never
                            // looked at.
                            break;
                        }
                    }
                    // A negative index means nothing matched, and msg keeps "loading".
                    if (referenceProductIndex >= 0) {
                        String mSdkPackageKey = "";
                        String mProductId = "";
                        // A non-specific match is swapped for a same-price, same-prefix entry of
                        // the same charge type; the reply is then built from whichever index comes
                        // back.
                        if (!products.getJSONObject(referenceProductIndex).getBoolean("IsSpecificSdkPackage")) {
                            Logger.debug("[getPiggyBankPayString].okIdx(old)=" + referenceProductIndex);
                            referenceProductIndex = findSameTypeProductIndex(referenceProductIndex, pId);
                            Logger.debug("[getPiggyBankPayString].okIdx(new)=" + referenceProductIndex);
                        }
                        mSdkPackageKey = products.getJSONObject(referenceProductIndex).getString("SdkPackageKey");
                        mProductId = products.getJSONObject(referenceProductIndex).getString("ProductId");
                        // Only the two string fields are escaped and written. The reply is
                        // concatenated by hand rather than built through JSONObject.
                        msg = "{" + "\"Status\":1," + "\"Info\":null," + "\"QuickProductInfo\":{" + "\"ProductId\":\"" + escapeJsonString(mProductId) + "\","
                                + "\"SdkPackageKey\":\"" + escapeJsonString(mSdkPackageKey) + "\"}}";
                    }
                }

            } catch (Exception e) {
                // Any failure while parsing or reading, including a missing key on any entry,
                // yields "[]" instead of "loading", so callers can tell an error from no match.
                msg = "[]";
                e.printStackTrace();
            }
            Logger.debug("msg=" + msg);
        }
        return msg;
    }

    /**
     * Picks the best product of the given charge type for a balance and returns it in a
     * QuickProductInfo reply. Candidates are considered only when isQuick is non-zero, and they
     * must start with pId when pId is non-empty and sit in roomid when roomid is non-zero.
     * Results: "loading" when there is no selection or the list is empty, "[]" when nothing
     * qualifies or on error.
     */
    public static String getVipQuickPayString(int chargeType, long balanceCoin, int roomid, int isQuick, String pId) {
        Logger.debug("[getVipQuickPayString] OGDataManager.mSDKShopJson = " + UserData.getLastSelection());
        Logger.debug("[getVipQuickPayString] coinType=" + chargeType + " balance=" + balanceCoin + " roomid=" + roomid + " isQuick=" + isQuick + " prefix=" + pId);
        String msg = "loading";
        // The sign of balanceCoin is dropped, so -150 is treated like 150. Math.abs leaves
        // Long.MIN_VALUE negative, so that one input takes the no-balance path below.
        long balance = Math.abs(balanceCoin);

        if (UserData.hasLastSelection()) {
            try {
                JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
                JSONArray products = shopInfo.getJSONArray("ProductList");
                // An empty ProductList skips all selection, and msg keeps "loading".
                if (products.length() > 0) {
                    // okIdx and smallAbsRange hold the closest product at or above the balance,
                    // bigRangeIdx and bigRange hold the largest product below it, and maxOrderNum
                    // holds the OrderNum of the current okIdx choice.
                    int maxOrderNum = Integer.MIN_VALUE;
                    int okIdx = -1;
                    long smallAbsRange = Long.MAX_VALUE;
                    int bigRangeIdx = -1;
                    long bigRange = Long.MIN_VALUE;
                    // Every entry must carry all of these keys, whether or not it passes the
                    // filters; one missing key throws, and the whole call returns "[]".
                    for (int i = 0; i < products.length(); i++) {
                        String productId = products.getJSONObject(i).getString("ProductId");
                        String productName = products.getJSONObject(i).getString("ProductName");
                        String productDesc = products.getJSONObject(i).getString("ProductDesc");
                        String productDetails = products.getJSONObject(i).getString("ProductDetails");
                        String productQuick = products.getJSONObject(i).getString("ProductQuick");
                        int productIndex = products.getJSONObject(i).getInt("ProductIndex");
                        String productCustom = products.getJSONObject(i).getString("ProductCustom");
                        float price = (float) products.getJSONObject(i).getLong("Price");
                        long chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                        int charge_type = products.getJSONObject(i).getInt("ChargeType");
                        int isQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                        String imgUrl = products.getJSONObject(i).getString("ImgUrl");
                        int sdkPackageId = products.getJSONObject(i).getInt("SdkPackageId");
                        String sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                        String sdkPackageTitle = products.getJSONObject(i).getString("SdkPackageTitle");
                        String sdkPackageNote = products.getJSONObject(i).getString("SdkPackageNote");
                        int sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                        String sdkPackageImgUrl = products.getJSONObject(i).getString("ProductId");
                        boolean mIsSpecificSdkPackage = products.getJSONObject(i).getBoolean("IsSpecificSdkPackage");
                        int isSecondConfirm = 0;
                        // IsSecondConfirm is optional: isNull is true both when the key is absent
                        // and when it holds JSON null, and the value stays 0 in either case.
                        if (!products.getJSONObject(i).isNull("IsSecondConfirm")) {
                            isSecondConfirm = products.getJSONObject(i).getInt("IsSecondConfirm");
                        }
                        int orderNum = products.getJSONObject(i).getInt("OrderNum");
                        String roomNum = products.getJSONObject(i).getString("RoomNum");

                        Logger.debug("(IsQuickPay & isQuick) = " + (isQuickPay & isQuick));
                        // This tests only the isQuick argument, not the entry's IsQuickPay. With
                        // isQuick 0 no entry is ever a candidate, so okIdx stays -1 and the result
                        // is "[]".
                        if (isQuick != 0) {
                            Logger.debug("sdk (IsQuickPay & isQuick)=" + (isQuickPay & isQuick));
                            if (charge_type != chargeType) {
                                continue;
                            }
                            boolean needUse = true;
                            // A null or empty pId turns the prefix filter off, so every entry of
                            // the right charge type passes.
                            if (pId != null && !pId.equals("") && productId != null) {
                                needUse = !productId.startsWith(pId) ? false : true;
                            }

                            Logger.debug("getQuickPayString needUse = " + needUse + " ProductId=" + productId);
                            if (!needUse) {
                                continue;
                            }

                            // RoomNum is compared as text with the decimal form of roomid, so room
                            // 12 needs RoomNum "12" exactly; a roomid of 0 accepts every room.
                            if (roomid != 0 && !roomNum.equals(String.valueOf(roomid))) {
                                continue;
                            }

                            // Prefer the closest product that covers the balance, else the largest one below it
                            boolean needUseCurr = false;
                            boolean needUseBack = false;
                            // Example with balance 150 and candidates whose ChargeNum is 100, 200
                            // and 300: 100 gives diff -50 and becomes the backup; 200 gives diff
                            // 50 and becomes okIdx; 300 gives diff 150, which is not smaller, so
                            // the 200 product is chosen.
                            if (balance > 0) {
                                long diff = chargeNum - balance;
                                if (diff >= 0) {
                                    if (diff < smallAbsRange) {
                                        smallAbsRange = diff;
                                        needUseCurr = true;
                                    } else if (diff == smallAbsRange
                                            && orderNum > maxOrderNum) {
                                        // An equal distance replaces the choice only when OrderNum
                                        // beats that of the current choice, because in this path
                                        // maxOrderNum is set only when an entry becomes okIdx. The
                                        // first equal entry is compared with Integer.MIN_VALUE and
                                        // so always wins.
                                        needUseCurr = true;
                                        smallAbsRange = diff;
                                    }
                                } else {
                                    // Below the balance the largest ChargeNum is kept; with
                                    // balance 500 and the products above, 300 ends up as the
                                    // backup.
                                    if (chargeNum > bigRange) {
                                        bigRange = chargeNum;
                                        needUseBack = true;
                                    }
                                }
                            } else {
                                // With no positive balance the distance is ignored and the highest
                                // OrderNum wins; on equal OrderNum the earlier entry is kept.
                                if (orderNum > maxOrderNum) {
                                    maxOrderNum = orderNum;
                                    needUseCurr = true;
                                    needUseBack = false;
                                }
                            }

                            // Recording orderNum here is what makes the tie-break above compare
                            // against the current choice.
                            if (needUseCurr) {
                                maxOrderNum = orderNum;
                                okIdx = i;
                            }
                            if (needUseBack) {
                                bigRangeIdx = i;
                            }
                        }
                    }
                    Logger.debug(" maxOrder = " + maxOrderNum + " currIdx=" + okIdx + " backupIdx=" + bigRangeIdx);
                    int selIdx = -1;
                    // The backup is used only when no product covers the balance and the balance
                    // is positive; with balance 0 there is never a backup.
                    if (okIdx >= 0) {
                        selIdx = okIdx;
                    } else {
                        if (balance > 0) {
                            if (bigRangeIdx >= 0) {
                                selIdx = bigRangeIdx;
                            }
                        }
                    }

                    if (selIdx >= 0) {

                        // The selected index may move to a sibling with the same ProductId, and
                        // the reply describes that sibling, not the entry that won the comparison.
                        boolean mIsSpecificSdkPackage = products.getJSONObject(selIdx).getBoolean("IsSpecificSdkPackage");
                        if (!mIsSpecificSdkPackage) {
                            Logger.debug("[getQuickPayString].okIdx(old)=" + selIdx);
                            selIdx = findBaseProductIndex(selIdx);
                            Logger.debug("[getQuickPayString].okIdx(new)=" + selIdx);
                        }


                        String productId = products.getJSONObject(selIdx).getString("ProductId");
                        String productName = products.getJSONObject(selIdx).getString("ProductName");
                        String productDesc = products.getJSONObject(selIdx).getString("ProductDesc");
                        String productDetails = products.getJSONObject(selIdx).getString("ProductDetails");
                        String productQuick = products.getJSONObject(selIdx).getString("ProductQuick");
                        int productIndex = products.getJSONObject(selIdx).getInt("ProductIndex");
                        String productCustom = products.getJSONObject(selIdx).getString("ProductCustom");
                        Logger.debug("sdk mProductCustom=" + productCustom);
                        float price = (float) products.getJSONObject(selIdx).getLong("Price");
                        // Price is written from the JSON value's text through Float, so a JSON 6
                        // appears as 6.0 and a JSON 6.5 as 6.5 in the reply.
                        float Price = Float.valueOf(products.getJSONObject(selIdx).get("Price").toString()).floatValue();
                        long chargeNum = products.getJSONObject(selIdx).getLong("ChargeNum");
                        int charge_type = products.getJSONObject(selIdx).getInt("ChargeType");
                        int isQuickPay = products.getJSONObject(selIdx).getInt("IsQuickPay");
                        String imgUrl = products.getJSONObject(selIdx).getString("ImgUrl");
                        int sdkPackageId = products.getJSONObject(selIdx).getInt("SdkPackageId");
                        String sdkPackageKey = products.getJSONObject(selIdx).getString("SdkPackageKey");
                        String sdkPackageTitle = products.getJSONObject(selIdx).getString("SdkPackageTitle");
                        String sdkPackageNote = products.getJSONObject(selIdx).getString("SdkPackageNote");
                        int sdkPackageIndex = products.getJSONObject(selIdx).getInt("SdkPackageIndex");
                        String sdkPackageImgUrl = products.getJSONObject(selIdx).getString("ProductId");
                        int isSecondConfirm = 0;
                        if (!products.getJSONObject(selIdx).isNull("IsSecondConfirm")) {
                            isSecondConfirm = products.getJSONObject(selIdx).getInt("IsSecondConfirm");
                        }
                        int orderNum = products.getJSONObject(selIdx).getInt("OrderNum");
                        String roomNum = products.getJSONObject(selIdx).getString("RoomNum");
                        // Built by string concatenation: numbers go in unquoted, and strings are
                        // escaped for JSON. Balance is the absolute value computed
                        // above.
                        msg = "{"
                                + "\"Status\":1," + "\"Info\":null," + "\"QuickProductInfo\":{"
                                + "\"ProductId\":\"" + escapeJsonString(productId) + "\","
                                + "\"ProductName\":\"" + escapeJsonString(productName) + "\","
                                + "\"ProductDesc\":\"" + escapeJsonString(productDesc) + "\","
                                + "\"ProductDetails\":\"" + escapeJsonString(productDetails) + "\","
                                + "\"ProductQuick\":\"" + escapeJsonString(productQuick) + "\","
                                + "\"ProductCustom\":\"" + escapeJsonString(productCustom) + "\","
                                + "\"ImgUrl\":\"" + escapeJsonString(imgUrl) + "\","
                                + "\"Price\":" + Price + ","
                                + "\"ChargeNum\":" + chargeNum + ","
                                + "\"IsQuick\":" + isQuick + ","
                                + "\"ChargeType\":" + charge_type + ","
                                + "\"SdkPackageId\":" + sdkPackageId + ","
                                + "\"SdkPackageKey\":\"" + escapeJsonString(sdkPackageKey) + "\","
                                + "\"SdkPackageTitle\":\"" + escapeJsonString(sdkPackageTitle) + "\","
                                + "\"SdkPackageNote\":\"" + escapeJsonString(sdkPackageNote) + "\","
                                + "\"SdkPackageImgUrl\":\"" + escapeJsonString(sdkPackageImgUrl) + "\","
                                + "\"Balance\":" + balance + "}"
                                + "}";
                    } else {
                        // Reached when the list had entries but none passed the filters, or none
                        // could serve as a backup.
                        msg = "[]";
                    }
                }

            } catch (Exception e) {
                // Any error during parsing, selection or the final reads returns "[]", even if a
                // product had already been chosen.
                msg = "[]";
                e.printStackTrace();
            }
            Logger.debug("msg=" + msg);
        }
        return msg;
    }

    /**
     * Returns the SdkPackageKey of the first entry whose ProductId equals productId exactly, or ""
     * when nothing matches. Only JSONException is caught, so a null productId, which makes
     * compareTo throw, reaches the caller.
     */
    public static String getSdkPackageKey(String productId) {
        try {
            JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
            JSONArray products = shopInfo.getJSONArray("ProductList");
            if (products.length() > 0) {
                for (int i = 0; i < products.length(); i++) {
                    String mProductId = products.getJSONObject(i).getString("ProductId");
                    String mSdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");

                    // An exact, case-sensitive comparison; with duplicate ids the first entry
                    // wins.
                    if (productId.compareTo(mProductId) == 0) {
                        return mSdkPackageKey;
                    }
                }
            }
        } catch (JSONException e) {
            // A missing ProductId or SdkPackageKey on any entry before the match ends the search
            // with "".
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Builds an order body with one buy line holding pcode and quantity, plus gid, uid,
     * operationType, reason and a generated orderNumber. operationType and reason are written as
     * strings, so 3 becomes "3".
     */
    public static String buildOrderJson(String productId, int quantity, String gid, String uid,
                                        int orderNumber, int reason, int operationType,
                                        List targetUsers) {
        JSONObject jsonMoudleBody = new JSONObject();
        try {
            JSONArray jsonBuy = new JSONArray();
            JSONObject jsonItemObject = new JSONObject();
            jsonItemObject.put("pcode", productId);
            jsonItemObject.put("quantity", quantity);
            jsonBuy.put(jsonItemObject);
            jsonMoudleBody.put("buy", jsonBuy);
            jsonMoudleBody.put("gid", gid);
            // Putting null makes org.json leave the key out of the body instead of writing a JSON
            // null.
            jsonMoudleBody.put("operation", null);
            jsonMoudleBody.put("operationType", String.valueOf(operationType));
            jsonMoudleBody.put("targetUsers", null);
            jsonMoudleBody.put("uid", uid);
            // orderNumber is a hex digest of the account name, the current time in milliseconds
            // and two GameUtils ids joined by underscores. The millisecond stamp makes two calls
            // in different milliseconds produce different digests.
            long timeStamp = System.currentTimeMillis();
            String orderMaterial = UserData.getAccountName() + "_" + timeStamp + "_" + GameUtils.getEmptyId() + "_" + GameUtils.getChannelId();
            // getBytes uses the platform default charset, so the digest input depends on that
            // charset for non-ASCII account names.
            jsonMoudleBody.put("orderNumber", GameUtils.digestHex(orderMaterial.getBytes()));
            jsonMoudleBody.put("reason", String.valueOf(reason));
        } catch (JSONException e) {
            // If a put fails, the body built up to that point is still returned as text.
            e.printStackTrace();
        }
        return jsonMoudleBody.toString();
    }

    /**
     * Finds the entry whose ProductId equals ProductId exactly and returns it in a
     * QuickProductInfo reply that carries the given balance and isQuick unchanged. When no
     * selection is stored it falls back to UserData.getSubtitle() as the shop text. Results:
     * "loading" when the text is null or empty, when nothing matches, or after a JSONException.
     */
    public static String getGiftPayString(String ProductId, long balanceCoin, int roomid, int isQuick) {
        long balance = balanceCoin;
        Logger.debug("[getVipQuickPayString] OGDataManager.mSDKShopJson = " + UserData.getLastSelection());
        Logger.debug("[getVipQuickPayString] giftName=" + ProductId + " balance=" + balance + " roomid=" + roomid);

        String msg = "loading";
        String shopstr = "";
        // Without a stored selection, a loading action is sent first, and then the subtitle text
        // is used in its place.
        if (!UserData.hasLastSelection()) {
            GameUtils.sendLoadingAction(0, false);
            shopstr = UserData.getSubtitle();
        } else {
            shopstr = UserData.getLastSelection();
        }
        // Both null and the empty string are rejected before parsing, and the reply stays
        // "loading".
        if (shopstr != null) {
            if (shopstr.compareTo("") != 0) {
                try {
                    JSONObject shopInfo = new JSONObject(shopstr);
                    JSONArray products = shopInfo.getJSONArray("ProductList");
                    if (products.length() > 0) {
                        // All listed keys are read from each entry before the id test, so an entry
                        // lacking one throws JSONException and the search stops with "loading".
                        for (int i = 0; i < products.length(); i++) {
                            String productId = products.getJSONObject(i).getString("ProductId");
                            String productName = products.getJSONObject(i).getString("ProductName");
                            String productDesc = products.getJSONObject(i).getString("ProductDesc");
                            String productDetails = products.getJSONObject(i).getString("ProductDetails");
                            String productQuick = products.getJSONObject(i).getString("ProductQuick");
                            int productIndex = products.getJSONObject(i).getInt("ProductIndex");
                            String productCustom = products.getJSONObject(i).getString("ProductCustom");
                            float price = (float) products.getJSONObject(i).getLong("Price");
                            float Price = Float.valueOf(products.getJSONObject(i).get("Price").toString()).floatValue();
                            long chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                            int charge_type = products.getJSONObject(i).getInt("ChargeType");
                            int isQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                            String imgUrl = products.getJSONObject(i).getString("ImgUrl");
                            int sdkPackageId = products.getJSONObject(i).getInt("SdkPackageId");
                            String sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                            String sdkPackageTitle = products.getJSONObject(i).getString("SdkPackageTitle");
                            String sdkPackageNote = products.getJSONObject(i).getString("SdkPackageNote");
                            int sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                            String sdkPackageImgUrl = products.getJSONObject(i).getString("ProductId");

                            // ProductId must be non-null here; a null argument makes compareTo
                            // throw a NullPointerException, which the JSONException catch does not
                            // cover.
                            if (ProductId.compareTo(productId) == 0) {
                                boolean mIsSpecificSdkPackage = products.getJSONObject(i).getBoolean("IsSpecificSdkPackage");
                                if (!mIsSpecificSdkPackage) {
                                    Logger.debug("[getGiftPayString].okIdx(old)=" + i);
                                    // Reassigning the loop index is harmless because the loop
                                    // always breaks after the reply is built.
                                    i = findBaseProductIndex(i);
                                    Logger.debug("[getGiftPayString].okIdx(new)=" + i);

                                    productId = products.getJSONObject(i).getString("ProductId");
                                    productName = products.getJSONObject(i).getString("ProductName");
                                    productDesc = products.getJSONObject(i).getString("ProductDesc");
                                    productDetails = products.getJSONObject(i).getString("ProductDetails");
                                    productQuick = products.getJSONObject(i).getString("ProductQuick");
                                    productIndex = products.getJSONObject(i).getInt("ProductIndex");
                                    productCustom = products.getJSONObject(i).getString("ProductCustom");
                                    price = (float) products.getJSONObject(i).getLong("Price");
                                    Price = Float.valueOf(products.getJSONObject(i).get("Price").toString()).floatValue();
                                    chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                                    charge_type = products.getJSONObject(i).getInt("ChargeType");
                                    isQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                                    imgUrl = products.getJSONObject(i).getString("ImgUrl");
                                    sdkPackageId = products.getJSONObject(i).getInt("SdkPackageId");
                                    sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                                    sdkPackageTitle = products.getJSONObject(i).getString("SdkPackageTitle");
                                    sdkPackageNote = products.getJSONObject(i).getString("SdkPackageNote");
                                    sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                                    sdkPackageImgUrl = products.getJSONObject(i).getString("ProductId");
                                }

                                // Balance is written as passed, without taking the absolute value,
                                // so a negative balanceCoin appears negative in the reply.
                                msg = "{"
                                        + "\"Status\":1," + "\"Info\":null," + "\"QuickProductInfo\":{"
                                        + "\"ProductId\":\"" + escapeJsonString(productId) + "\","
                                        + "\"ProductName\":\"" + escapeJsonString(productName) + "\","
                                        + "\"ProductDesc\":\"" + escapeJsonString(productDesc) + "\","
                                        + "\"ProductDetails\":\"" + escapeJsonString(productDetails) + "\","
                                        + "\"ProductQuick\":\"" + escapeJsonString(productQuick) + "\","
                                        + "\"ProductCustom\":\"" + escapeJsonString(productCustom) + "\","
                                        + "\"ImgUrl\":\"" + escapeJsonString(imgUrl) + "\","
                                        + "\"Price\":" + Price + ","
                                        + "\"ChargeNum\":" + chargeNum + ","
                                        + "\"IsQuick\":" + isQuick + ","
                                        + "\"ChargeType\":" + charge_type + ","
                                        + "\"SdkPackageId\":" + sdkPackageId + ","
                                        + "\"SdkPackageKey\":\"" + escapeJsonString(sdkPackageKey) + "\","
                                        + "\"SdkPackageTitle\":\"" + escapeJsonString(sdkPackageTitle) + "\","
                                        + "\"SdkPackageNote\":\"" + escapeJsonString(sdkPackageNote) + "\","
                                        + "\"SdkPackageImgUrl\":\"" + escapeJsonString(sdkPackageImgUrl) + "\","
                                        + "\"Balance\":" + String.valueOf(balance) + "}"
                                        + "}";
                                break;
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Only JSON errors are caught. A NumberFormatException from the Price
                    // conversion, for example, reaches the caller.
                    e.printStackTrace();
                }
            }
        }
        return msg;
    }

    /**
     * Returns the same list as getChargeTwoProductList, including null when no shop data is stored
     * or it cannot be read.
     */
    public static List getProductList() {
        return getChargeTwoProductList();
    }

    /**
     * Sorts in place with DjCountComparator. An empty list is left untouched.
     */
    private static void sortProductList(List list) {
        if (!list.isEmpty()) {
            Collections.sort(list, new DjCountComparator());
        }
    }

    /**
     * Uses the same selection rules as getVipQuickPayString, but it needs IsQuickPay and isQuick
     * to share a set bit, it keeps the sign of the balance, and it returns the chosen entry's own
     * JSON. Results are "[]" for no selection, an empty list, no candidate or any error.
     */
    public static String getQuickPayWebString(int chargeType, long balanceCoin, int roomid, int isQuick, String pId) {
        Logger.debug("[getQuickPayWebString] coinType=" + chargeType + "  balance=" + balanceCoin + " roomid=" + roomid + " isQuick=" + isQuick + "  prefix=" + pId);
        String msg = "[]";
        long balance = balanceCoin;
        // The loading action is sent, and "[]" is returned without reading any shop data.
        if (!UserData.hasLastSelection()) {
            GameUtils.sendLoadingAction(0, false);
        } else {
            try {
                JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
                JSONArray products = shopInfo.getJSONArray("ProductList");
                if (products.length() > 0) {
                    int maxOrderNum = Integer.MIN_VALUE;
                    int okIdx = -1;
                    long smallAbsRange = Long.MAX_VALUE;
                    int bigRangeIdx = -1;
                    long bigRange = Long.MIN_VALUE;
                    for (int i = 0; i < products.length(); i++) {
                        String productId = products.getJSONObject(i).getString("ProductId");
                        String productName = products.getJSONObject(i).getString("ProductName");
                        String productDesc = products.getJSONObject(i).getString("ProductDesc");
                        String productDetails = products.getJSONObject(i).getString("ProductDetails");
                        String productQuick = products.getJSONObject(i).getString("ProductQuick");
                        int productIndex = products.getJSONObject(i).getInt("ProductIndex");
                        String productCustom = products.getJSONObject(i).getString("ProductCustom");
                        float price = (float) products.getJSONObject(i).getLong("Price");
                        long chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                        int charge_type = products.getJSONObject(i).getInt("ChargeType");
                        int isQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                        String imgUrl = products.getJSONObject(i).getString("ImgUrl");
                        int sdkPackageId = products.getJSONObject(i).getInt("SdkPackageId");
                        String sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                        String sdkPackageTitle = products.getJSONObject(i).getString("SdkPackageTitle");
                        String sdkPackageNote = products.getJSONObject(i).getString("SdkPackageNote");
                        int sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                        String sdkPackageImgUrl = products.getJSONObject(i).getString("ProductId");
                        int isSecondConfirm = 0;
                        if (!products.getJSONObject(i).isNull("IsSecondConfirm")) {
                            isSecondConfirm = products.getJSONObject(i).getInt("IsSecondConfirm");
                        }
                        int orderNum = products.getJSONObject(i).getInt("OrderNum");
                        String roomNum = products.getJSONObject(i).getString("RoomNum");

                        Logger.debug("(IsQuickPay & isQuick) = " + (isQuickPay & isQuick));
                        // The two flags are combined bit by bit: IsQuickPay 2 with isQuick 3 gives
                        // 2 and passes, while IsQuickPay 1 with isQuick 2 gives 0 and the entry is
                        // skipped.
                        if ((isQuickPay & isQuick) != 0) {
                            Logger.debug("sdk (IsQuickPay & isQuick)=" + (isQuickPay & isQuick));
                            if (charge_type != chargeType) {
                                continue;
                            }
                            boolean needUse = true;
                            if (pId != null && !pId.equals("") && productId != null) {
                                needUse = !productId.startsWith(pId) ? false : true;
                            }

                            Logger.debug("getQuickPayString needUse = " + needUse + " ProductId=" + productId);
                            if (!needUse) {
                                continue;
                            }

                            if (roomid != 0 && !roomNum.equals(String.valueOf(roomid))) {
                                continue;
                            }

                            // Prefer the closest product that covers the balance, else the largest one below it
                            boolean needUseCurr = false;
                            boolean needUseBack = false;
                            // The balance is not made absolute here, so a negative balanceCoin
                            // takes the OrderNum path and is written as a negative BalanceCoin.
                            if (balance > 0) {
                                long diff = chargeNum - balance;
                                if (diff >= 0) {
                                    if (diff < smallAbsRange) {
                                        smallAbsRange = diff;
                                        needUseCurr = true;
                                    } else if (diff == smallAbsRange
                                            && orderNum > maxOrderNum) {
                                        needUseCurr = true;
                                        smallAbsRange = diff;
                                    }
                                } else {
                                    if (chargeNum > bigRange) {
                                        bigRange = chargeNum;
                                        needUseBack = true;
                                    }
                                }
                            } else {
                                // Here too the highest OrderNum wins and equal values keep the
                                // earlier entry.
                                if (orderNum > maxOrderNum) {
                                    maxOrderNum = orderNum;
                                    needUseCurr = true;
                                    needUseBack = false;
                                }
                            }

                            if (needUseCurr) {
                                maxOrderNum = orderNum;
                                okIdx = i;
                            }
                            if (needUseBack) {
                                bigRangeIdx = i;
                            }
                        }
                    }
                    Logger.debug(" maxOrder = " + maxOrderNum + " currIdx=" + okIdx + " backupIdx=" + bigRangeIdx);
                    int selIdx = -1;
                    if (okIdx >= 0) {
                        selIdx = okIdx;
                    } else {
                        if (balance > 0) {
                            if (bigRangeIdx >= 0) {
                                selIdx = bigRangeIdx;
                            }
                        }
                    }

                    if (selIdx >= 0) {
                        // BalanceCoin is written after the switch to the base entry, so the
                        // returned object carries it. The put only changes this parsed copy, not
                        // the string in GameState.
                        boolean mIsSpecificSdkPackage = products.getJSONObject(selIdx).getBoolean("IsSpecificSdkPackage");
                        if (!mIsSpecificSdkPackage) {
                            Logger.debug("[getQuickPayWebString].okIdx(old)=" + selIdx);
                            selIdx = findBaseProductIndex(selIdx);
                            Logger.debug("[getQuickPayWebString].okIdx(new)=" + selIdx);
                        }
                        products.getJSONObject(selIdx).put("BalanceCoin", String.valueOf(balance));
                        // The reply is the entry's own JSON with its own key set, not a
                        // QuickProductInfo wrapper.
                        msg = products.getJSONObject(selIdx).toString();
                    } else {
                        msg = "[]";
                    }
                }

            } catch (Exception e) {
                msg = "[]";
                e.printStackTrace();
            }
            Logger.debug("msg=" + msg);
        }
        return msg;
    }

    /**
     * Returns the first ProductId that contains filter as a substring, or "". An empty filter
     * matches the first entry. A null filter makes contains throw a NullPointerException, which is
     * not caught.
     */
    public static String findProductIdContaining(String filter) {
        try {
            JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
            JSONArray products = shopInfo.getJSONArray("ProductList");
            if (products.length() > 0) {
                for (int i = 0; i < products.length(); i++) {
                    String mProductId = products.getJSONObject(i).getString("ProductId");
                    if (mProductId.contains(filter)) {
                        return mProductId;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Builds the display list of PayItem2 objects for entries of ChargeType 2, one item per
     * ProductId, and sorts it with DjCountComparator. Returns null when the shop text is null or
     * empty, when ProductList is empty, or on a JSONException; otherwise it returns the sorted
     * list, which may be empty.
     */
    public static List getChargeTwoProductList() {
        List list = null;
        String shopstr = UserData.getLastSelection();
        // Null and the empty string both give null without any parsing.
        if (shopstr != null) {
            if (shopstr.compareTo("") != 0) {
                list = new ArrayList();
                list.clear();
                try {
                    JSONObject shopInfo = new JSONObject(shopstr);
                    JSONArray products = shopInfo.getJSONArray("ProductList");

                    if (products.length() > 0) {
                        for (int i = 0; i < products.length(); i++) {
                            // Only ChargeType 2 entries become items; all other entries are
                            // skipped before any other key is read.
                            if (products.getJSONObject(i).getInt("ChargeType") == 2) {
                                boolean hasProduct = false;
                                String productId = products.getJSONObject(i).getString("ProductId");
                                String productName = products.getJSONObject(i).getString("ProductName");
                                String productDesc = products.getJSONObject(i).getString("ProductDesc");
                                float price = (float) products.getJSONObject(i).getLong("Price");
                                float Price = Float.valueOf(products.getJSONObject(i).get("Price").toString()).floatValue();
                                long chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                                String sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                                String productExtraPresentedDesc = "";
                                // ProductExtraPresentedDesc is optional and becomes "" when it is
                                // absent or JSON null.
                                if (!products.getJSONObject(i).isNull("ProductExtraPresentedDesc")) {
                                    productExtraPresentedDesc = products.getJSONObject(i).getString("ProductExtraPresentedDesc");
                                }
                                // Entries sharing a ProductId collapse into one item. Example: two
                                // non-specific entries for id A give one item whose itemId is
                                // cleared; a non-specific A followed by a specific A gives only
                                // the specific item.
                                for (int k = 0; k < list.size(); k++) {
                                    if (((PayItem2) list.get(k)).getShopKey().equals(productId)) {
                                        hasProduct = true;
                                        // An item that came from a specific entry is never
                                        // replaced or changed by later duplicates.
                                        if (((PayItem2) list.get(k)).checked) {
                                            break;
                                        }
                                        // A specific duplicate removes the earlier non-specific
                                        // item, and hasProduct is reset so that a new item is
                                        // added for it below.
                                        if (products.getJSONObject(i).getBoolean("IsSpecificSdkPackage")) {
                                            hasProduct = false;
                                            list.remove(k);
                                            break;
                                        } else {
                                            ((PayItem2) list.get(k)).itemId = "";
                                            break;
                                        }
                                    }
                                }
                                if (!hasProduct) {
                                    PayItem2 item = new PayItem2();
                                    item.setDescription(productDesc);
                                    item.setShopKey(productId);
                                    item.setName(productName);
                                    // The price goes through long before double, so the fraction
                                    // is dropped: 6.5 becomes 6.0.
                                    item.setPrice((double) (long) Price);
                                    item.setRank(PayDetailView.beanMode);
                                    item.setPayCode(sdkPackageKey);
                                    item.setAmount(chargeNum);
                                    item.setSortOrder(products.getJSONObject(i).getInt("SdkPackageIndex"));
                                    item.itemId = sdkPackageKey;
                                    // checked records whether the item came from a specific entry;
                                    // the duplicate handling above relies on it.
                                    item.checked = products.getJSONObject(i).getBoolean("IsSpecificSdkPackage");
                                    item.badgeType = products.getJSONObject(i).getInt("ProductTag");
                                    item.position = products.getJSONObject(i).getInt("ProductIndex");
                                    item.setExtraInfo(productExtraPresentedDesc);
                                    list.add(item);
                                }
                            }
                        }
                        // Items are added in scan order, and removals put replacements at the end,
                        // so the sort sets the final order.
                        sortProductList(list);
                        return list;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only when ProductList is empty or a JSON error occurred; the partly
                // built list is discarded and null is returned.
                list = null;
            }
        }
        return list;
    }

    /**
     * Collects the distinct ChargeType values of the shop entries that also appear in
     * PayDetailView.rangeIds and returns one of them at random. Returns -1 when there is no
     * selection, no entry type is listed in rangeIds, or an error occurs.
     */
    public static int getRandomLiBaoId() {
        int libaoID = -1;
        Logger.debug("[getRandomLiBao]");
        if (UserData.hasLastSelection()) {
            try {
                JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
                JSONArray products = shopInfo.getJSONArray("ProductList");
                int maxID = 0;
                int rid = 0;
                Hashtable listids = new Hashtable();
                if (products.length() > 0) {
                    for (int i = 0; i < products.length(); i++) {
                        int charge_type = products.getJSONObject(i).getInt("ChargeType");
                        // A type is kept only if it occurs in rangeIds; a value listed there twice
                        // is still stored once.
                        for (int k = 0; k < PayDetailView.rangeIds.length; k++) {
                            if (PayDetailView.rangeIds[k] == charge_type) {
                                // Hashtable.contains checks values, not keys, but the key and the
                                // value are the same string, so this acts as a duplicate test; put
                                // would overwrite an equal key anyway.
                                if (!listids.contains(String.valueOf(charge_type))) {
                                    listids.put(String.valueOf(charge_type), String.valueOf(charge_type));
                                }
                            }
                        }
                    }
                }

                if (listids != null) {
                    maxID = listids.size();
                    if (maxID > 0) {
                        // nextInt gives 0 up to size minus one, so each distinct type has the same
                        // chance. Example: with types 7 and 9 collected, rid is 0 or 1.
                        rid = new Random().nextInt(maxID);
                        int count = 0;
                        // The key at position rid is taken in the Hashtable's iteration order,
                        // which is not the order in which the types were found.
                        for (Iterator i = listids.keySet().iterator(); i.hasNext(); ) {
                            String key = (String) i.next();
                            if (count == rid) {
                                libaoID = Integer.parseInt(key);
                                break;
                            }
                            Logger.debug("libaoID=-1" + "key=" + key);
                            count++;
                        }
                        Logger.debug("libaoID=" + libaoID + "maxID=" + maxID + " rid=" + rid + " count=" + count);
                    }
                    Logger.debug("libaoID=" + libaoID + "maxID=" + maxID);
                } else {
                    libaoID = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.debug("libaoID=" + libaoID);
        }


        return libaoID;
    }

    /**
     * Finds the entry whose ProductId equals productId exactly and returns it as a
     * QuickProductInfo reply, swapping a non-specific entry for its base sibling first. Returns ""
     * when there is no selection, nothing matches, or any error occurs. A missing key on any entry
     * scanned before the match also ends with "".
     */
    public static String getGiftItemString(String productId) {
        String msg = "";
        if (!UserData.hasLastSelection()) {
            Logger.debug("[checkGift] getItemFromShoplist shoplist null itemName=" + productId);
        } else {
            try {
                JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
                JSONArray products = shopInfo.getJSONArray("ProductList");
                if (products.length() > 0) {
                    for (int i = 0; i < products.length(); i++) {
                        String prodId = products.getJSONObject(i).getString("ProductId");
                        String productName = products.getJSONObject(i).getString("ProductName");
                        String productDesc = products.getJSONObject(i).getString("ProductDesc");
                        String productDetails = products.getJSONObject(i).getString("ProductDetails");
                        String productQuick = products.getJSONObject(i).getString("ProductQuick");
                        int productIndex = products.getJSONObject(i).getInt("ProductIndex");
                        String productCustom = products.getJSONObject(i).getString("ProductCustom");
                        float price = (float) products.getJSONObject(i).getLong("Price");
                        float Price = Float.valueOf(products.getJSONObject(i).get("Price").toString()).floatValue();
                        long chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                        int charge_type = products.getJSONObject(i).getInt("ChargeType");
                        int isQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                        String imgUrl = products.getJSONObject(i).getString("ImgUrl");
                        int sdkPackageId = products.getJSONObject(i).getInt("SdkPackageId");
                        String sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                        String sdkPackageTitle = products.getJSONObject(i).getString("SdkPackageTitle");
                        String sdkPackageNote = products.getJSONObject(i).getString("SdkPackageNote");
                        int sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                        String sdkPackageImgUrl = products.getJSONObject(i).getString("ProductId");
                        int isSecondConfirm = 0;
                        if (!products.getJSONObject(i).isNull("IsSecondConfirm")) {
                            isSecondConfirm = products.getJSONObject(i).getInt("IsSecondConfirm");
                        }
                        int orderNum = products.getJSONObject(i).getInt("OrderNum");
                        String roomNum = products.getJSONObject(i).getString("RoomNum");

                        // A null productId throws here, and the catch turns that into "".
                        if (productId.compareTo(prodId) == 0) {
                            Logger.debug("[checkGift] getItemFromShoplist found ProductId=" + prodId);
                            boolean mIsSpecificSdkPackage = products.getJSONObject(i).getBoolean("IsSpecificSdkPackage");
                            if (!mIsSpecificSdkPackage) {
                                Logger.debug("[checkGift] getItemFromShoplist found IsSpecificSdkPackage = false");
                                Logger.debug("[getItemFromShoplist].okIdx(old)=" + i);
                                // The reassigned index is used only for the reads that follow,
                                // because the loop breaks right after the reply is built.
                                i = findBaseProductIndex(i);
                                Logger.debug("[getItemFromShoplist].okIdx(new)=" + i);

                                prodId = products.getJSONObject(i).getString("ProductId");
                                productName = products.getJSONObject(i).getString("ProductName");
                                productDesc = products.getJSONObject(i).getString("ProductDesc");
                                productDetails = products.getJSONObject(i).getString("ProductDetails");
                                productQuick = products.getJSONObject(i).getString("ProductQuick");
                                productIndex = products.getJSONObject(i).getInt("ProductIndex");
                                productCustom = products.getJSONObject(i).getString("ProductCustom");
                                price = (float) products.getJSONObject(i).getLong("Price");
                                Price = Float.valueOf(products.getJSONObject(i).get("Price").toString()).floatValue();
                                chargeNum = products.getJSONObject(i).getLong("ChargeNum");
                                charge_type = products.getJSONObject(i).getInt("ChargeType");
                                isQuickPay = products.getJSONObject(i).getInt("IsQuickPay");
                                imgUrl = products.getJSONObject(i).getString("ImgUrl");
                                sdkPackageId = products.getJSONObject(i).getInt("SdkPackageId");
                                sdkPackageKey = products.getJSONObject(i).getString("SdkPackageKey");
                                sdkPackageTitle = products.getJSONObject(i).getString("SdkPackageTitle");
                                sdkPackageNote = products.getJSONObject(i).getString("SdkPackageNote");
                                sdkPackageIndex = products.getJSONObject(i).getInt("SdkPackageIndex");
                                sdkPackageImgUrl = products.getJSONObject(i).getString("ProductId");
                            }

                            // Unlike the pay replies, this one has no IsQuick or Balance keys.
                            msg = "{"
                                    + "\"Status\":1," + "\"Info\":null," + "\"QuickProductInfo\":{"
                                    + "\"ProductId\":\"" + escapeJsonString(prodId) + "\","
                                    + "\"ProductName\":\"" + escapeJsonString(productName) + "\","
                                    + "\"ProductDesc\":\"" + escapeJsonString(productDesc) + "\","
                                    + "\"ProductDetails\":\"" + escapeJsonString(productDetails) + "\","
                                    + "\"ProductQuick\":\"" + escapeJsonString(productQuick) + "\","
                                    + "\"ProductCustom\":\"" + escapeJsonString(productCustom) + "\","
                                    + "\"ImgUrl\":\"" + escapeJsonString(imgUrl) + "\","
                                    + "\"Price\":" + Price + ","
                                    + "\"ChargeNum\":" + chargeNum + ","
                                    + "\"ChargeType\":" + charge_type + ","
                                    + "\"SdkPackageId\":" + sdkPackageId + ","
                                    + "\"SdkPackageKey\":\"" + escapeJsonString(sdkPackageKey) + "\","
                                    + "\"SdkPackageTitle\":\"" + escapeJsonString(sdkPackageTitle) + "\","
                                    + "\"SdkPackageNote\":\"" + escapeJsonString(sdkPackageNote) + "\","
                                    + "\"SdkPackageImgUrl\":\"" + escapeJsonString(sdkPackageImgUrl) + "\""
                                    + "}"
                                    + "}";
                            Logger.debug("[checkGift] getItemFromShoplist  msg=" + msg);
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception, including one raised by an unrelated entry before the match,
                // leaves msg at "".
                Logger.debug("[checkGift] getItemFromShoplist exception itemName=" + productId);
                e.printStackTrace();
            }
            Logger.debug("[checkGift] getItemFromShoplist  return msg=" + msg);
        }
        return msg;
    }

    /**
     * Reads ProductId from a reply made by the builders above. The results "", "[]" and "loading"
     * mean no product and give "". A reply that is not a JSON object, lacks the key, or has a
     * Status other than 1 also gives "". A null msg throws, because compareTo is called before the
     * try.
     */
    public static String getQuickProductId(String msg) {
        String productId = "";
        if (msg.compareTo("") != 0) {
            if (msg.compareTo("[]") != 0) {
                if (msg.compareTo("loading") != 0) {
                    try {
                        JSONTokener jsonParser = new JSONTokener(msg);
                        // A reply that parses to an array or a plain value fails this cast; the
                        // exception is caught and the default is returned.
                        JSONObject root = (JSONObject) jsonParser.nextValue();
                        Logger.debug(root.toString());
                        int statusId = root.getInt("Status");
                        // Any Status other than 1 skips the read and returns the default without
                        // an error.
                        if (statusId == 1) {
                            JSONObject productInfo = root.getJSONObject("QuickProductInfo");
                            return productInfo.getString("ProductId");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return productId;
    }

    /**
     * Reads SdkPackageKey from a builder reply. This key is present in every QuickProductInfo
     * reply, the short piggy bank reply included, and "" comes back for the sentinel strings,
     * errors or a Status other than 1.
     */
    public static String getQuickSdkPackageKey(String msg) {
        String sdkPackageKey = "";
        if (msg.compareTo("") != 0) {
            if (msg.compareTo("[]") != 0) {
                if (msg.compareTo("loading") != 0) {
                    try {
                        JSONTokener jsonParser = new JSONTokener(msg);
                        JSONObject root = (JSONObject) jsonParser.nextValue();
                        Logger.debug(root.toString());
                        int statusId = root.getInt("Status");
                        if (statusId == 1) {
                            JSONObject productInfo = root.getJSONObject("QuickProductInfo");
                            return productInfo.getString("SdkPackageKey");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return sdkPackageKey;
    }

    /**
     * Reads ProductName from a builder reply. The piggy bank reply has no name, so it yields "",
     * just as the sentinel strings, a parse error or a Status other than 1 do.
     */
    public static String getQuickProductName(String msg) {
        String productName = "";
        if (msg.compareTo("") != 0) {
            if (msg.compareTo("[]") != 0) {
                if (msg.compareTo("loading") != 0) {
                    try {
                        JSONTokener jsonParser = new JSONTokener(msg);
                        JSONObject root = (JSONObject) jsonParser.nextValue();
                        Logger.debug(root.toString());
                        int statusId = root.getInt("Status");
                        if (statusId == 1) {
                            JSONObject productInfo = root.getJSONObject("QuickProductInfo");
                            return productInfo.getString("ProductName");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return productName;
    }

    /**
     * Reads Price as a double from a builder reply. A JSON 6.0 comes back as 6.0, and any failed
     * check or read gives 0.0, so 0.0 cannot be told apart from a real zero price.
     */
    public static double getQuickProductPrice(String msg) {
        double price = 0.0;
        if (msg.compareTo("") != 0) {
            if (msg.compareTo("[]") != 0) {
                if (msg.compareTo("loading") != 0) {
                    try {
                        JSONTokener jsonParser = new JSONTokener(msg);
                        JSONObject root = (JSONObject) jsonParser.nextValue();
                        Logger.debug(root.toString());
                        int statusId = root.getInt("Status");
                        if (statusId == 1) {
                            JSONObject productInfo = root.getJSONObject("QuickProductInfo");
                            return productInfo.getDouble("Price");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return price;
    }

    /**
     * Reads ProductDesc from a builder reply and returns "" for the sentinel strings, a missing
     * key, a parse error or a Status other than 1.
     */
    public static String getQuickProductDesc(String msg) {
        String productDesc = "";
        if (msg.compareTo("") != 0) {
            if (msg.compareTo("[]") != 0) {
                if (msg.compareTo("loading") != 0) {
                    try {
                        JSONTokener jsonParser = new JSONTokener(msg);
                        JSONObject root = (JSONObject) jsonParser.nextValue();
                        Logger.debug(root.toString());
                        int statusId = root.getInt("Status");
                        if (statusId == 1) {
                            JSONObject productInfo = root.getJSONObject("QuickProductInfo");
                            return productInfo.getString("ProductDesc");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return productDesc;
    }

    /**
     * Reads ChargeNum as a long from a builder reply. Failed checks or reads give 0, and a
     * fractional ChargeNum such as 2.5 is truncated by getLong to 2.
     */
    public static long getQuickChargeNum(String msg) {
        long price = 0;
        if (msg.compareTo("") != 0) {
            if (msg.compareTo("[]") != 0) {
                if (msg.compareTo("loading") != 0) {
                    try {
                        JSONTokener jsonParser = new JSONTokener(msg);
                        JSONObject root = (JSONObject) jsonParser.nextValue();
                        Logger.debug(root.toString());
                        int statusId = root.getInt("Status");
                        if (statusId == 1) {
                            JSONObject productInfo = root.getJSONObject("QuickProductInfo");
                            return productInfo.getLong("ChargeNum");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return price;
    }

    /**
     * Returns the raw JSON of the first entry whose trimmed ProductId equals sdkId. sdkId is
     * trimmed as well before the comparison. Results are "" for blank
     * input, no data, no match or an error. A null sdkId throws NullPointerException.
     */
    public static String getProductInfoById(String sdkId) {
        String productInfo = sdkId.trim();
        String msg = "";
        if (productInfo.length() == 0) {
            return msg;
        }

        // With no stored selection, "" is returned at once; a parse or read error also leaves msg
        // at "".
        if (UserData.hasLastSelection()) {
            try {
                JSONObject shopInfo = new JSONObject(UserData.getLastSelection());
                JSONArray products = shopInfo.getJSONArray("ProductList");
                if (products.length() > 0) {
                    for (int i = 0; i < products.length(); i++) {
                        String mProductId = products.getJSONObject(i).getString("ProductId");
                        // Both sides are trimmed, so " A1 " matches "A1"; with duplicate ids the
                        // first entry wins.
                        if (mProductId.trim().compareTo(productInfo) == 0) {
                            msg = products.getJSONObject(i).toString();
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.debug("productInfo=" + msg);
            return msg;
        }
        return "";
    }

    /**
     * Double quotes, backslashes and control characters are escaped as JSON requires. A
     * null input comes back as null, which concatenation writes as the text null inside the
     * quotes.
     */
    private static String escapeJsonString(String raw) {
        if (raw == null) {
            return raw;
        }
        // quote wraps the escaped text in double quotes, and the substring removes them again.
        // Example: the input a"b gives "a\"b" from quote and a\"b after trimming.
        String quoted = JSONObject.quote(raw);
        return quoted.substring(1, quoted.length() - 1);
    }
}
