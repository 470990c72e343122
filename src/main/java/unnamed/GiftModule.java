/*
 * Game state that drives three panels: the gift purchase popup, a banner and a reward result
 * panel, each held in a static field and created lazily. startGift and showResult set currentState
 * and then call resume or start2 on this state. onActivated reads currentState and asks only the
 * matching panel to set itself up. Panels post events to EventBus, update hands ticks to EventBus,
 * and onResponse maps each event id to panel setup, teardown, payment or refresh. onDeactivated
 * tears down whichever panels and layouts are still present.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.main.OGSdkPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftModule extends AbstractGameState {

    public static int noneValue = -1;
    public static int valueTwo = 2;
    public static int valueThree = 3;
    public static int valueOne = 1;
    public static Map giftMap = new HashMap();

    public static List pendingGifts = new ArrayList();
    public static List pendingBanners = new ArrayList();
    public static List itemList = new ArrayList();
    public static List pendingOrders = new ArrayList();

    /**
     * If an ack's pId contains this substring, event 3735559 goes to parseAndShowMonthCard;
     * otherwise it goes to parseAndShowSpec.
     */
    public static String monthCardTag = "bytian";

    /**
     * Chooses which panel onActivated sets up. It is 0 until an entry point runs; startGift sets
     * it to stateGift and showResult sets it to stateResult.
     */
    public static int currentState = 0;
    public static int stateGift = 1;
    public static int stateBanner = 2;
    public static int stateResult = 3;

    /**
     * getInstance creates the module on first use, and each panel getter does the same for its
     * panel. Teardown sets a panel field back to null, so the next getter call builds a fresh
     * panel.
     */
    private static GiftModule instance;
    private static GiftPopupView giftPanel;
    private static GiftCallback giftCallback;
    private static BannerPanel bannerPanel;
    private static RewardPanel resultPanel;

    private static int defaultFlag = 1;
    /**
     * Previous state id, captured from StateMachine in onActivated and returned by getStateId.
     */
    private int cachedValue;

    /**
     * The productinfo string from the last SDK response. requestProductInfo clears it, and a
     * response without that key sets it to empty.
     */
    public static String productInfo = "";

    /**
     * If the gift's item string is blank after trimming, the method shows the failure message and
     * returns. Otherwise it stores the callback and the popup parameters on GiftPopupView,
     * switches to the gift state, and resumes this state so onActivated builds the gift panel.
     */
    public static void startGift(long current, long least, String giftName, GiftCallback callback, int popMode) {
        Logger.debug("[startGiftModule].viewID=" + GameUtils.indexOfChildById(R.id.shopLayout));
        if (ShopProductHelper.getGiftItemString(giftName).trim().length() == 0) {
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.string_remote_string_fail));
            return;
        }

        setGiftCallback(callback);
        Logger.debug("startGiftModule:  current=" + current + "least=" + least + "/giftName=" + giftName);
        GiftPopupView.setGiftInfo(current, least, giftName, 0, popMode);

        currentState = stateGift;
        getInstance().resume();
    }

    // Entry point for the SDK callback.
    static void requestProductInfoResponse(String response) {
        handleProductResponse(response);
    }

    public static void setGiftCallback(GiftCallback callback) {
        giftCallback = callback;
    }

    /**
     * Asks GiftManager for a gift for the given state and starts it in pop mode 1, but only if the
     * trimmed name is in the product list. Returns false for an empty pick or an unknown name, and
     * in that case shows nothing.
     */
    public static boolean openGift(int state) {
        boolean success = true;
        ValvaNix.writeLog1("openGift state=" + state, false);

        String gift = GiftManager.getInstance().pickGiftForState(state);
        Logger.debug("[openGift]" + gift);

        // Only an exactly empty pick fails here. A whitespace-only pick is trimmed below and then
        // decided by the product-list lookup.
        if (gift.compareTo("") == 0) {
            success = false;
        } else {
            String trimmed = gift.trim();
            boolean exist = GiftManager.isProductInList(trimmed);
            Logger.debug("[openGift].exist=" + exist);
            if (exist) {
                startGift(0, 0, trimmed, HallController.getInstance().getGiftCallback(), 1);
                // fixedBuyMode is set after startGift returns; onResponse later reads it when it
                // reports the item pop.
                GiftManager.fixedBuyMode = state;
            } else {
                success = false;
            }
        }
        return success;
    }

    /**
     * Handles the SDK JSON by result. Result 0 or 2 opens the gift for state 34. Result 1 shows
     * the reward result from productinfo, or from the info looked up by productid when productinfo
     * is blank. Any other result shows the failure message. A JSONException is only printed, so
     * the user sees no message.
     */
    private static void handleProductResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // Defaults to -1, so a response without a result key ends up in the failure branch.
            int result = -1;

            if (obj.has("result")) {
                result = obj.getInt("result");
            }

            if (obj.has("productinfo")) {
                productInfo = obj.getString("productinfo");
            } else {
                productInfo = "";
            }

            String productId = "";
            if (obj.has("productid")) {
                productId = obj.getString("productid");
            }

            if (result == 0 || 2 == result) {
                if (!openGift(34)) {
                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.string_remote_string_fail));
                }
            } else if (1 == result) {
                // Example: with result 1 and productinfo made only of spaces, the trim gives
                // length 0, so getProductInfoById(productid) is used. If that is blank as well,
                // the failure message is shown.
                if (productInfo.trim().length() == 0) {
                    String info = ShopProductHelper.getProductInfoById(productId);
                    if (info.trim().length() == 0) {
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.string_remote_string_fail));
                    } else {
                        showResult(info);
                    }
                } else {
                    showResult(productInfo);
                }
            } else {
                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.string_remote_string_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like openGift, with three differences. The lookup and the start use the untrimmed
     * pick. It sets needFreeCoin when the player's coins are below the current room's minimum
     * cost, or are zero when no room is found. It also logs an analytics event named after the
     * state.
     */
    public static boolean openBankruptGift(int state) {
        boolean success = true;
        String gift = GiftManager.getInstance().pickGiftForState(state);
        GamePlayer player = GameData.getInstance().getSelfPlayer();
        ValvaNix.writeLog1("openBankCruptGift player.getGameCoin() = " + player.getCoins(), false);

        if (gift.trim().length() == 0) {
            success = false;
        } else {
            boolean exist = GiftManager.isProductInList(gift);
            Logger.debug("[EVENT_ID_LEAVE_GAME_REASON].exist=" + exist + "/" + gift);
            if (exist) {
                RoomInfo room = GameState2.findRoomById(GameState2.callTypeId);
                if (room != null) {
                    long minCost = GameState2.getMinCostByType(room.roomType);
                    // Example: with a room minimum of 1000, a player with 800 coins gets
                    // needFreeCoin set. With 1000 coins the flag keeps whatever value it had,
                    // because this code only sets it and never clears it.
                    if (player.getCoins() < minCost) {
                        GameController.getInstance().needFreeCoin = true;
                    }
                } else if (player.getCoins() == 0) {
                    GameController.getInstance().needFreeCoin = true;
                }

                startGift(0, 0, gift, HallController.getInstance().getGiftCallback(), 1);
                GiftManager.fixedBuyMode = state;

                UmengAnalyticsHelper.onEvent(OGWorld.instance, GiftManager.giftNameByState(state));
            } else {
                success = false;
            }
        }
        return success;
    }

    /**
     * Passes the JSON to RewardPanel, switches to the result state and calls start2. onActivated
     * then calls postRefreshEvent on the result panel.
     */
    private static void showResult(String json) {
        RewardPanel.setPendingJson(json);
        currentState = stateResult;
        getInstance().start2();
    }

    public static GiftModule getInstance() {
        if (instance == null) {
            instance = new GiftModule();
        }
        return instance;
    }

    public static GiftPopupView getGiftPanel() {
        if (giftPanel == null) {
            giftPanel = new GiftPopupView();
        }
        return giftPanel;
    }

    public static BannerPanel getBannerPanel() {
        if (bannerPanel == null) {
            bannerPanel = new BannerPanel();
        }
        return bannerPanel;
    }

    public static RewardPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new RewardPanel();
        }
        return resultPanel;
    }

    /**
     * Clears productInfo and shows a loading dialog that calls GiftTimeoutListener after 5000 ms.
     * Then it asks the SDK for special product info; GiftSdkCallback hides the dialog and forwards
     * the reply to handleProductResponse.
     */
    public static void requestProductInfo() {
        productInfo = "";
        GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(R.string.str_waiting), 5000L, new GiftTimeoutListener());
        OGSdkPlatform.getSpecialProductInfo(OGWorld.instance, "", UserData.getAccountName(), new GiftSdkCallback());
    }

    @Override
    public void update(float delta) {
        // Passes each update's delta to EventBus.tick, with this state as the receiver.
        EventBus.getInstance().tick(delta, this);
    }

    @Override
    public void onResponse(GameEvent event) {
        switch (event.eventId) {
            // The result of getInstance is discarded; the call only makes sure the module exists
            // before the gift panel is set up.
            case 3735553:
                getInstance();
                getGiftPanel().setup();
                break;
            case 3735554:
                OGWorld.instance.hud.refresh();
                break;
            case 3735555:
                stop();
                break;
            case 3735556:
                // Elapsed popup time is endTime minus startTime, or 0 while endTime is still 0.
                // For example, start 1000 and end 4500 give 3500. The item pop is reported only
                // when the panel parses the pay string successfully.
                long elapsed = 0;
                if (GiftPopupView.endTime != 0) {
                    elapsed = GiftPopupView.endTime - GiftPopupView.startTime;
                }
                String giftString = ShopProductHelper.getGiftPayString(GiftPopupView.giftName, elapsed, GiftPopupView.popMode, 1);
                if (getGiftPanel().parseGiftResponse(giftString)) {
                    GameUtils.reportItemPop("itempop", getGiftPanel().getProductId(), GiftManager.giftNameByState(GiftManager.fixedBuyMode), GiftModule.noneValue, "gift");
                }
                break;
            case 3735557:
                // Payment hand-off. It stops this state, then reads pid, payTypeCode and extend
                // from the event bundle and passes them, along with the account name, to
                // PayCenter.pay.
                Logger.debug("--**gifteventacksdk**--");
                Logger.debug("--managePaySdk--" + event.getStringValue());
                getGiftPanel();
                // giftName is a static field of GiftPopupView, so it can be read whether or not a
                // panel instance exists.
                GameUtils.bulemberTag = GiftPopupView.giftName;
                getInstance().stop();
                Bundle sdkBundle = event.getBundle();
                String pid = sdkBundle.getString("pid");
                String payType = sdkBundle.getString("payTypeCode");
                String extend = sdkBundle.getString("extend");
                Logger.debug("[ThranReport].ITEM_POP11=" + extend);
                PayCenter.getInstance().pay(payType, UserData.getAccountName(), pid, extend);
                ValvaNix.writeLog2("发送快充。payTypeCode=" + payType + "/itemId=" + pid, false);
                break;
            case 3735558:
                getGiftPanel().buyGift();
                break;
            case 3735559:
                // The ack path computes the same pay string as the case above. It then hands the
                // string to the panel and picks the month-card or spec view depending on whether
                // pId contains monthCardTag.
                Bundle ackBundle = event.getBundle();
                String giftId = ackBundle.getString("pId");
                int popMode = ackBundle.getInt("popMode");
                long elapsed2 = 0;
                if (GiftPopupView.endTime != 0) {
                    elapsed2 = GiftPopupView.endTime - GiftPopupView.startTime;
                }
                String giftString2 = ShopProductHelper.getGiftPayString(GiftPopupView.giftName, elapsed2, GiftPopupView.popMode, 1);
                // Either of these two values stops this case before anything is shown or reported.
                if (giftString2.equals("loading") || giftString2.equals("[]")) {
                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.string_remote_string_fail));
                    break;
                }
                getInstance();
                getGiftPanel().handlePaymentAck(giftString2);
                if (giftId.contains(monthCardTag)) {
                    getGiftPanel().parseAndShowMonthCard(giftId, popMode);
                } else {
                    getGiftPanel().parseAndShowSpec(giftId, popMode);
                }
                GameUtils.reportItemPop("itempop", getGiftPanel().getProductId(), GiftManager.giftNameByState(GiftManager.fixedBuyMode), GiftModule.noneValue, "gift");
                break;
            // 3735560 and 3735562 build the banner and the result panel; 3735561 and 3735563 tear
            // them down.
            case 3735560:
                getBannerPanel().setup();
                break;
            case 3735561:
                clearBannerPanel();
                break;
            case 3735562:
                getResultPanel().setup();
                break;
            case 3735563:
                clearResultPanel();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivated() {
        cachedValue = StateMachine.getPreviousState();

        if (currentState == stateGift) {
            getGiftPanel().requestSetup();
        } else if (currentState == stateBanner) {
            getBannerPanel().requestSetup();
        } else if (currentState == stateResult) {
            getResultPanel().postRefreshEvent();
        }
    }

    @Override
    public int getStateId() {
        return cachedValue;
    }

    @Override
    public int getLayerId() {
        return 3735552;
    }

    @Override
    protected void onDeactivated() {
        if (GameUtils.indexOfChildById(R.id.bannerLayout) != -1) {
            clearBannerPanel();
        }
        if (GameUtils.indexOfChildById(R.id.resultLayout) != -1) {
            clearResultPanel();
        }
        if (giftPanel != null) {
            giftPanel.teardown();
            giftPanel = null;
        }
        GameUtils.removeChildInD(R.id.shopLayout);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResumeGame() {
    }

    /**
     * Tears down the banner if one exists, then removes the banner layout in any case. A layout
     * left behind without a panel object is therefore still removed.
     */
    public void clearBannerPanel() {
        if (bannerPanel != null) {
            bannerPanel.teardown();
            bannerPanel = null;
        }
        GameUtils.removeChildInD(R.id.bannerLayout);
    }

    /**
     * Same pattern as clearBannerPanel, applied to the result panel and resultLayout.
     */
    public void clearResultPanel() {
        if (resultPanel != null) {
            resultPanel.teardown();
            resultPanel = null;
        }
        GameUtils.removeChildInD(R.id.resultLayout);
    }
}
