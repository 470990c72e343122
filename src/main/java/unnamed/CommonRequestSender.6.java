package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class turns item list and purchase acks into the shared bag state in GameState,
 * ExchangeData and the UI event queue.
 */
public class CommonRequestSender extends BaseSocketClient implements Updatable {
    public static int lastErrorCode = 0;

    private static CommonRequestSender instance = null;

    private static int counter = 0;
    private static int selectedIndex = -1;

    private static boolean flagSet = false;
    /**
     * On result 0, this replaces pendingGoods, luckBagList and the coupons with the ack's items,
     * then notifies the UI. Exceptions are caught and logged.
     */
    private void onOOGNewItemGetUserItemAck(byte[] byteData) // 道具列表
    {
        ValvaNix.writeLog1("[onOOGNewItemGetUserItemAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOOGNewItemGetUserItemAck");
        ItemListAckBuilder builder = ItemListAck.newBuilder();
        try {
            // Loading is hidden and pendingIndex reset before parsing. A malformed payload
            // therefore still leaves pendingIndex at 0.
            GameUtils.hideTimeLoading();
            GameState.pendingIndex = 0;
            builder.mergeFrom(byteData);
            ItemListAck ack = builder.build();
            final int errorcode = ack.getResultCode();
            ack.getResultMsg();

            if (errorcode == 0) {
                // The old lists are emptied before being replaced, so any other holder of the old
                // list object sees it empty rather than stale.
                if (GameState.luckBagList != null) {
                    GameState.luckBagList.clear();
                    GameState.luckBagList = null;
                }
                GameState.luckBagList = new ArrayList<Product>();

                if (GameState.pendingGoods != null) {
                    GameState.pendingGoods.clear();
                    GameState.pendingGoods = null;
                }
                GameState.pendingGoods = new ArrayList<Product>();
                // Coupons are rebuilt from scratch too. Only exchange items in this ack add to
                // them.
                ExchangeData.getInstance().clearCoupon();

                int count = ack.getItemCount();
                for (int i = 0; i < count; i++) {
                    ClientConfig item = ack.getItem(i);
                    String url = item.getUrl();
                    String tag = item.getTag();
                    String subtitle = item.getSubtitle();
                    String imgurl = item.getImageUrl();
                    String name = item.getTitle();
                    // type is read from the title as well, so classification by BagView is based
                    // on the same string as name.
                    String type = item.getTitle();
                    // Any nonzero score, including a negative one, counts as enabled.
                    boolean enabled = false;
                    if (item.getScore() == 0) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    int getAt = (int) item.getCreatedAt();
                    String description = item.getDescription();
                    int expireTime = (int) item.getTimestamp();
                    int expireType = item.getPriority();
                    int isLudo = item.getRank();
                    boolean showValue = false;

                    // showValue is true only for a rank of exactly 1. Any other value leaves it
                    // false.
                    if (isLudo == 0) {
                        showValue = false;
                    } else if (1 == isLudo) {
                        showValue = true;
                    }

                    if (imgurl.trim().length() == 0) // 取本地图片
                    {
                        imgurl = GameUtils.getLocalTag(name);
                    }

                    if (name.contains(BagView.PENDING_ITEM_CODE)) {
                        // Items are visited in order, so with several matches pendingIndex ends
                        // with the getAt of the last one.
                        GameState.pendingIndex = getAt; // save to pending
                    }

                    // When both are positive, expireTime wins over getAt. For example, getAt 5 and
                    // expireTime 30 gives 30, getAt 5 and expireTime 0 gives 5, and both at zero
                    // or below gives 0.
                    int effectCount = 0;
                    if (getAt > 0) {
                        effectCount = getAt;
                    }
                    if (expireTime > 0) {
                        effectCount = expireTime;
                    }

                    int adsUrl = item.getWeight();
                    Logger.debug("onOOGNewItemGetUserItemAck[" + i + "]=" + subtitle + "/" + name + "/" + url + "/" + tag + "/" + getAt + "/" + effectCount + "/"
                            + expireTime + "/" + adsUrl + "/" + enabled + "/show=" + showValue + "/"
                            + description + "/" + expireType + "/" + name + "/type=" + type + "/imgurl=" + imgurl);

                    ValvaNix.writeLog2("背包道具[" + i + "]=" + subtitle + "/" + name + "/" + getAt + "/" + expireTime + "/"
                            + adsUrl + "/" + description + "/" + expireType + "/" + name + "/type=" + type + "/" + url + "/" + tag, false);

                    if (BagView.isHeadItem(type)) {
                        Product data = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                enabled, true, description, expireType, getAt, showValue, adsUrl);
                        GameState.pendingGoods.add(data);
                    } else if (BagView.isPropItem(type)) {
                        Product data = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                enabled, true, description, expireType, getAt, showValue, adsUrl);

                        // Hidden props are skipped and never reach luckBagList, although the
                        // Product is built first.
                        if (name.contains(BagView.HIDDEN_PROP_CODE)) {
                            continue;
                        }
                        GameState.luckBagList.add(data);
                    } else if (BagView.isExchangeItem(type)) {
                        // Exchange items produce no Product. They only add their getAt value as a
                        // coupon.
                        ExchangeData.getInstance().addCoupon(getAt);
                    }

                }

                // Lists are merged before the handler and event queue are notified, so receivers
                // see the combined bag.
                GameState.combineLuckBag();

                if (GameUtils.indexOfChildById(R.id.m_id_exchange_delete) != -1) {
                    GameEvent event = new GameEvent(1114291);
                    EventQueue.getInstance().addEvent(event);
                }

                Message msg = new Message();
                msg.what = 50;
                OGWorld.instance.loadHandler.sendMessage(msg);
                EventQueue.getInstance().sendMessage(65538);

            } else {
                // On a nonzero result, the lists and coupons from the previous ack are kept. Only
                // an open exchange view is told about the failure.
                if (GameUtils.indexOfChildById(R.id.m_id_exchange) != -1) {
                    GameEvent event = new GameEvent(4456453);
                    EventQueue.getInstance().addEvent(event);
                }
            }

        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOOGNewItemGetUserItemAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * This applies a purchase ack: it syncs the exchange list, upserts the bought items, shows
     * result messages and requests a fresh item list.
     */
    private void onOGNewItemBuyProductAck(byte[] byteData) // 商品购买响应
    {
        ValvaNix.writeLog1("[onOGNewItemBuyProductAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemBuyProductAck");
        BuyProductAckBuilder builder = BuyProductAck.newBuilder();
        try {
            builder.mergeFrom(byteData);
            BuyProductAck ack = builder.build();
            final int resultcode = ack.getResultCode();
            final String resultMsg = ack.getResultMsg();
            final int newCount = ack.getEffectCount();

            // 同步兑换中心中对应商品的 effectCount
            if (GameUtils.indexOfChildById(R.id.m_id_exchange) != -1) {
                String code = ack.getGoodsInfo().getGoodsCode();
                Iterator iterator = GameUtils.exchangeGoodsList.iterator();
                while (iterator.hasNext()) {
                    Product goods = (Product) iterator.next();
                    Logger.debug("[Goods]goodsCode=" + code + "  " + goods.getGoodsCode());
                    ValvaNix.writeLog1("[Goods]goodsCode=" + code + "  " + goods.getGoodsCode() + " effectCount=" + newCount, false);
                    if (code.equals(goods.getGoodsCode())) {
                        goods.setEffectCount(newCount);
                        break;
                    }
                }
            }

            Logger.debug("OGNewItem_BuyProductAck resultcode = " + resultcode + "resultMsg = " + resultMsg
                    + " effectCount=" + newCount);

            ValvaNix.writeLog2("OGNewItem_BuyProductAck resultcode = " + resultcode + "resultMsg = " + resultMsg
                    + " effectCount=" + newCount, false);

            GameUtils.hideTimeLoading();
            if (resultcode == 0) // 成功
            {
                BuyProductItem goodsInfo = ack.getGoodsInfo();
                final String goodsCode = goodsInfo.getGoodsCode();
                final int quantity = goodsInfo.getQuantity();

                if (BagView.isHeadItem(goodsCode)) {
                    // When the account text is blank, buying a head item clears the sponsored flag
                    // on every entry in pendingGoods.
                    if (GameState.accountInfo.text.trim().length() == 0) {
                        int headCount = GameState.pendingGoods.size();
                        for (int j = 0; j < headCount; j++) {
                            Product headData = GameState.pendingGoods.get(j);
                            headData.setSponsored(false);
                        }
                    }
                }

                int count = ack.getGroupCount();
                long lastLeft = 0;
                for (int i = 0; i < count; i++) {
                    ItemGroup group = ack.getGroup(i);
                    // Groups owned by other accounts are skipped entirely.
                    if (!(group.getOwnerName().compareTo(GameState.getAccountName()) == 0)) // 非本人
                        continue;
                    int size = group.getItemCount();

                    for (int j = 0; j < size; j++) {
                        ClientConfig item = group.getItem(j);
                        item.getUrl();
                        String subtitle = item.getSubtitle();
                        String imgurl = item.getImageUrl();
                        String name = item.getTitle();
                        String type = item.getTitle();
                        boolean enabled = false;

                        if (item.getScore() == 0) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }

                        int getAt = (int) item.getCreatedAt();
                        String description = item.getDescription();
                        int expireTime = (int) item.getTimestamp();
                        int expireType = item.getPriority();
                        int isLudo = item.getRank();
                        boolean showValue = false;

                        if (isLudo == 0) {
                            showValue = false;
                        } else if (1 == isLudo) {
                            showValue = true;
                        }

                        if (imgurl.trim().length() == 0) // 取本地图片
                        {
                            Logger.debug("onOGNewItemBuyProductAck[" + i + "][" + j + "]=/imgurl=" + imgurl);
                            // Unlike the list ack, a blank server URL is kept when the local tag
                            // is also blank.
                            if (GameUtils.getLocalTag(name).trim().length() > 0) {
                                imgurl = GameUtils.getLocalTag(name);
                            }

                        }

                        if (name.contains(BagView.PENDING_ITEM_CODE)) {
                            GameState.pendingIndex = getAt; // save to pending
                        }

                        // This follows the same rule as the list ack: expireTime overrides getAt
                        // when positive, otherwise getAt if positive, otherwise 0.
                        int effectCount = 0;
                        if (getAt > 0) {
                            effectCount = getAt;
                        }
                        if (expireTime > 0) {
                            effectCount = expireTime;
                        }

                        // 获取剩余点卷
                        Product data = GameUtils.getBagDataByPid(goodsCode);
                        // lastLeft keeps the total of the last item, across all own groups, whose
                        // name equals the bought product's unit. If none matches, it stays 0, and
                        // the coin toasts and the balance below then use 0.
                        if (data!=null  && data.getUnit().compareTo(name) == 0 ){
                            long left = item.getTotal();
                            lastLeft = left;
                        }

                        int adsUrl = item.getWeight();
                        Logger.debug("onOGNewItemBuyProductAck[" + i + "][" + j + "]=" + subtitle + "/" + name + "/"
                                + getAt + "/"  + description + "/"
                                + expireType + "/" + name + "/type=" + type+ "/imgurl=" + imgurl);

                        ValvaNix.writeLog2("change onOGNewItemBuyProductAck[" + i + "][" + j + "]=" + subtitle + "/"
                                + name + "/" + getAt + "/"  + description + "/"
                                + expireType + "/" + name + "/type=" + type, false);

                        if (BagView.isHeadItem(type)) {
                            // Only an enabled head item refreshes the avatar and shows the equip
                            // message. A disabled one is just stored.
                            if (enabled) // 马上生效
                            {
                                NewHallView.gameType = 3;

                                Message msg = new Message();
                                msg.what = 53; // 头像刷新消息
                                msg.obj = imgurl;
                                OGWorld.instance.loadHandler.sendMessage(msg);

                                // 成功装备头像
                                String msgStr = "您已成功装备" + data.getSubtitle() + "头像！";
                                OGMSGBox.getInstance().showMsg("提示", msgStr);

                                // 若在房间也应修改
                                if (GameUtils.indexOfChildById(R.id.id_group_room) != -1) {
                                    if (BagShopModule.getInstance().getStateId() == 1441792) {
                                        EventQueue.getInstance().sendMessage(3145731);
                                    }
                                }
                            }
                            Product data2 = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                    enabled, true, description, expireType, getAt, showValue, adsUrl);
                            // The upsert is keyed on subtitle and name. A match is replaced in
                            // place, otherwise the entry is appended, and nothing is stored if the
                            // list is null.
                            int index = GameUtils.indexOfItem(subtitle, name, GameState.pendingGoods);
                            if (GameState.pendingGoods != null)
                                if (-1 == index)
                                    GameState.pendingGoods.add(data2);
                                else
                                    GameState.pendingGoods.set(index, data2);
                        } else if (BagView.isPropItem(type)) {
                            Product data2 = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                    enabled, true, description, expireType, getAt, showValue, adsUrl);

                            int index = GameUtils.indexOfItem(subtitle, name, GameState.luckBagList);

                            Logger.debug("[onOGNewItemBuyProductAck].value="+index);

                            if (GameState.luckBagList != null)
                                if (-1 == index)
                                    GameState.luckBagList.add(data2);
                                else
                                    GameState.luckBagList.set(index, data2);
                        }

                    }
                }

                // This merges again after the upserts so the refresh messages below reflect them.
                GameState.combineLuckBag();

                if (GameUtils.indexOfChildById(R.id.m_id_exchange_delete) != -1) {
                    GameEvent event = new GameEvent(1114291);
                    EventQueue.getInstance().addEvent(event);
                }

                Message msg = new Message();
                msg.what = 50;
                OGWorld.instance.loadHandler.sendMessage(msg);

                Message msg2 = new Message();
                msg2.what = 49;
                OGWorld.instance.loadHandler.sendMessage(msg2);

                EventQueue.getInstance().sendMessage(65538);

                // This requests the full item list again, and its ack clears and rebuilds
                // pendingGoods, luckBagList and the coupons, so the upserts made above only last
                // until that reply arrives.
                getUserItem(GameState.getAccountName(), false);

                // For coin goods, the message depends on whether a game is running, then on
                // ProjectModule, the open room and isLogging.
                if (goodsCode.contains(BagView.COIN_GOODS_CODE)) {
                    if (!GameData.getInstance().isGameStarted()) {
                        if (ProjectModule.isEnabled()) {
                            String mess = GameUtils.formatPlaceholders(new String[]{
                                    OGWorld.instance.getString(R.string.ShopView_48), String.valueOf(lastLeft)});
                            GameUtils.showToast(mess);
                        } else {
                            if (GameUtils.indexOfChildById(R.id.id_group_room) != -1) {
                                String mess = OGWorld.instance.getString(R.string.ShopView_52);
                                Product data = GameUtils.getBagDataByPid(goodsCode);
                                int price = data.getPriceCents();
                                String name = data.getSubtitle();
                                if (data != null) {
                                    String msgStr = GameUtils.formatPlaceholders(new String[]{
                                            mess, String.valueOf(price), name});
                                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                                }
                            } else
                            {
                                if (!GameUtils.isLogging) {
                                    String mess = GameUtils.formatPlaceholders(new String[]{
                                            OGWorld.instance.getString(R.string.ShopView_50), String.valueOf(lastLeft)});
                                    HallController.getInstance().showDialog(OGWorld.instance.getString(R.string.tip),
                                            mess, 1114180);
                                } else {
                                    String mess = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.ShopView_62), String.valueOf(lastLeft)});
                                    OGMSGBox.getInstance().showMsg("提示", mess);
                                }
                            }

                        }
                    } else // 游戏中
                    {
                        String mess = OGWorld.instance.getString(R.string.ShopView_52);
                        Product data = GameUtils.getBagDataByPid(goodsCode);
                        int price = data.getPriceCents();
                        String name = data.getSubtitle();
                        if (data != null) {
                            if (GameUtils.indexOfChildInGroup(R.id.m_id_msgbox_newitem, OGWorld.instance.backgroundLayout) != -1) {
                                if (!GameUtils.isLogging) {
                                    String msgStr = GameUtils.formatPlaceholders(new String[]{
                                            mess, String.valueOf(price), name});
                                    OGMSGBox.getInstance().showMsgNoClose(msgStr, 16711707);
                                }
                            } else {
                                String msgStr = GameUtils.formatPlaceholders(new String[]{
                                        mess, String.valueOf(price), name});
                                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                            }
                        }
                        // In a game, a purchase refresh is sent only while the hall room
                        // connection is up.
                        if (HallRoomSocketConn.getInstance().isConnected())
                            HallRoomSocketConn.getInstance().sendPurchaseRefresh();
                    }
                } else if (!goodsCode.contains(BagView.DEFAULT_TIP_CARD_CODE) && !goodsCode.contains(BagView.ALTERNATE_TIP_CARD_CODE)
                        && !goodsCode.contains(BagView.SHARED_TIP_CARD_CODE) && !goodsCode.contains(BagView.SHUFFLE_CARD_CODE)
                        && !goodsCode.contains(BagView.PERSPECTIVE_CARD_CODE) && !goodsCode.contains(BagView.SHARED_TIP_EXTRA_CARD_CODE)
                        && !goodsCode.contains(BagView.LIGHTNING_CARD_CODE) && !goodsCode.contains(BagView.FORBID_CARD_CODE)
                        && !goodsCode.contains(BagView.UNBAN_CARD_CODE) && !goodsCode.contains(BagView.REDUCE_CARD_CODE)) {
                    Product data = GameUtils.getBagDataByPid(goodsCode);
                    int price = data.getPriceCents();
                    String name = data.getSubtitle();
                    // 兑换成功
                    if (GameUtils.indexOfChildById(R.id.m_id_exchange) != -1) {
                        String msgStr = GameUtils.formatPlaceholders(new String[]{
                                OGWorld.instance.getString(R.string.toast_change_success), String.valueOf(price), name});
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                    } else if (quantity == 0) {
                        String msgStr = GameUtils.formatPlaceholders(new String[]{
                                OGWorld.instance.getString(R.string.ExchangeActivity_184), name});
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                    } else {
                        if (data != null) {
                            String msgStr = GameUtils.formatPlaceholders(new String[]{
                                    OGWorld.instance.getString(R.string.ShopView_52), String.valueOf(price), name});
                            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                        }
                    }
                }

                // This looks the product up again from the bag, so the coin balance update is
                // skipped when the code is not in the bag.
                Product product = GameUtils.getBagDataByPid(goodsCode);

                if (goodsCode.contains(BagView.COIN_GOODS_CODE)) {
                    if (product != null) {
                        // The new balance is the remaining total plus the last bet. For example,
                        // lastLeft 1000 and a last bet of 200 set amount to 1200 in both
                        // accountInfo and sharedCache.
                        long coins = lastLeft + GameState.getLastBet();
                        GameState.accountInfo.amount = coins;
                        GlobalHolder.sharedCache.amount = coins;
                        EventQueue.getInstance().sendMessage(65538);
                    }
                } else if (goodsCode.contains(BagView.REFRESH_ITEM_CODE)) {
                    EventQueue.getInstance().sendMessage(1114215);
                    EventQueue.getInstance().sendMessage(65540);
                } else if (goodsCode.contains(BagView.IGNORED_ITEM_CODE)) {
                    // 不做处理
                } else if (goodsCode.contains(BagView.FLAG_ITEM_CODE) || goodsCode.contains(BagView.FLAG_ITEM_ALT_CODE) || goodsCode.contains(BagView.FLAG_ITEM_EXTRA_CODE)) {
                    // All three flag codes set the flag and send the same three events.
                    GameState.accountInfo.flag = true; // 更换标志
                    EventQueue.getInstance().sendMessage(902);
                    EventQueue.getInstance().sendMessage(65540);
                    EventQueue.getInstance().sendMessage(1114215);
                } else {
                    // Codes known to BagView get the same three refresh events as flag items but
                    // leave the flag untouched.
                    if (BagView.hasItemWithId(goodsCode)) {
                        EventQueue.getInstance().sendMessage(902);
                        EventQueue.getInstance().sendMessage(65540);
                        EventQueue.getInstance().sendMessage(1114215);
                    } else if (!goodsCode.contains(BagView.PASSIVE_ITEM_CODE))
                    {
                        // Each card tip comes from the bag product's extra through parseTip. When
                        // that yields null, a fixed text is used, and each card then shows its own
                        // effect.
                        if (goodsCode.contains(BagView.DEFAULT_TIP_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.DEFAULT_CARD_TIP;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711736);

                        } else if (goodsCode.contains(BagView.ALTERNATE_TIP_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.ALTERNATE_CARD_TIP;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711737);
                        } else if (goodsCode.contains(BagView.SHARED_TIP_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.SHARED_CARD_TIP;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711738);
                        } else if (goodsCode.contains(BagView.SHARED_TIP_EXTRA_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.SHARED_CARD_TIP;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711740);
                        } else if (goodsCode.contains(BagView.SHUFFLE_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得乱序卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711739);
                        } else if (goodsCode.contains(BagView.PERSPECTIVE_CARD_CODE)) {
                            // This branch alone tolerates a missing bag entry and falls back to
                            // the fixed text.
                            Product found = GameUtils.getBagDataByPid(goodsCode);
                            String tips = null;
                            if (found != null)
                                tips = Product.parseTip(found.getExtra());
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得透视卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711741);
                        } else if (goodsCode.contains(BagView.LIGHTNING_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得闪电卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711742);
                        } else if (goodsCode.contains(BagView.FORBID_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得禁手卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711743);
                        } else if (goodsCode.contains(BagView.UNBAN_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得解禁卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711744);
                        } else if (goodsCode.contains(BagView.REDUCE_CARD_CODE)) {
                            String order = GameUtils.getBagDataByPid(goodsCode).getExtra();
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得减牌卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711745);
                        }
                    }
                }

            } else if (resultcode == 4) {
                if (GameUtils.indexOfChildById(R.id.m_id_exchange) != -1) {
                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), OGWorld.instance.getString(R.string.ExchangeActivity_183));

                    GameEvent event = new GameEvent(4456450);
                    EventQueue.getInstance().addEvent(event);
                }
            } else {
                if (GameUtils.indexOfChildById(R.id.m_id_exchange) != -1) {
                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), OGWorld.instance.getString(R.string.ExchangeActivity_141));
                } else {
                    String tip = "亲，兑换道具失败，老板要求再壁咚一次！";
                    OGMSGBox.getInstance().showMsg("提示", tip);
                }
            }

            // Every result except 4 triggers a refresh of the open exchange view, with "success"
            // true only for code 0. Code 4 has already queued its own event above.
            if (resultcode != 4 && GameUtils.indexOfChildById(R.id.m_id_exchange) != -1) {
                ValvaNix.writeLog1("刷新兑换中心", false);
                GameEvent event = new GameEvent(4456451);
                Bundle bundle = new Bundle();
                bundle.putBoolean("success", (resultcode == 0));
                event.setBundle(bundle);
                EventQueue.getInstance().addEvent(event);
            }

        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemBuyProductAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }
}
