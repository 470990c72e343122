/*
 * Turns each Android message sent to this handler into a GameEvent and dispatches it. The event
 * carries the data bundle's "param" string when present, otherwise the whole bundle. Messages
 * whose high 16 bits equal 196608 also reach the message box. Every active state in the HUD's list
 * is then notified under a lock on that list: onPause for 65538, onResponse for all other codes. A
 * switch on the full code then runs global actions such as back handling, pause and resume, exit,
 * shop and pay requests, coin orders, level flow and reconnects. Exceptions are printed, not
 * rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoading;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.main.OGSdkPlatform;

import java.util.Iterator;

public class GameMessageHandler2 extends Handler {
    /**
     * Only case 65565 uses this world; all other code goes through OGWorld.instance.
     */
    final OGWorld world;

    public GameMessageHandler2(OGWorld world2) {
        super();
        world = world2;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // message group lives in the high 16 bits
            int what = msg.what & -65536;
            // The event keeps the full code. A "param" string takes precedence, so a bundle that
            // holds one is represented by that string alone.
            GameEvent e = new GameEvent(msg.what);
            if (msg.getData() != null) {
                if (msg.getData().getString("param") != null) {
                    e.setString(msg.getData().getString("param"));
                } else {
                    e.setBundle(msg.getData());
                }
            }
            // For example, 196609 masks to 196608 and reaches OGMSGBox, while every 655xx code
            // handled below masks to 65536 and skips it.
            if (what == 196608) {
                OGMSGBox.getInstance().handleMessageFuction(msg);
            }
            // The loop holds the list's own monitor, so other code that locks the same list cannot
            // change it mid-iteration.
            synchronized (OGWorld.instance.hud.activeStates) {
                Iterator it = OGWorld.instance.hud.activeStates.iterator();
                while (it.hasNext()) {
                    Integer c = (Integer) it.next();
                    Logger.log("handleMessage active controller=" + c);
                    if (msg.what == 65538) {
                        // the account's data changed (item list, charge): each active state
                        // refreshes what it shows (its onPause: hall header, chat speakers, bag)
                        StateMachine.createController(c.intValue()).onPause();
                    } else {
                        // A controller is created for each active id. Every code other than 65538,
                        // including those handled in the switch below, reaches onResponse before
                        // the switch runs.
                        StateMachine.createController(c.intValue()).onResponse(e);
                    }
                }
            }
            switch (msg.what) {
                // The first matching check wins. An open message box, or a red-pack view that
                // closeIfVisible closes, ends handling. Otherwise a showing loading view gets a
                // back press. Otherwise, if view 2131299030 is a child, message 46 goes to the
                // load handler. Otherwise, if 2131297860 is absent, the current state resumes.
                case 65537:
                    Logger.log("[OGMSGBox.getInstance().hasMsgBoxShown()]=" + OGMSGBox.getInstance().hasMsgBoxShown()
                            + "/" + OGLoading.getInstance().hasLoadingShow()
                            + "/" + GameUtils.indexOfChildById(2131297860));
                    ValvaNix.writeLog1("needProcess = " + false, false);
                    if (OGMSGBox.getInstance().hasMsgBoxShown() || RedPackManager.getInstance().closeIfVisible()) {
                        break;
                    } else if (OGLoading.getInstance().hasLoadingShow()) {
                        OGLoading.getInstance().onKeyBack();
                        break;
                    } else if (GameUtils.indexOfChildById(2131299030) != -1) {
                        Message playMsg = new Message();
                        playMsg.what = 46;
                        OGWorld.instance.loadHandler.sendMessage(playMsg);
                        break;
                    } else if (GameUtils.indexOfChildById(2131297860) == -1) {
                        StateMachine.createController(StateMachine.getCurrentState()).onResumeGame();
                        break;
                    } else {
                        break;
                    }
                case 65539:
                    StateMachine.createController(StateMachine.getCurrentState()).onPause();
                    SoundManager.stopMusic();
                    break;
                // This case and 65541 toggle only the current state's controller, not every active
                // state as the loop above does.
                case 65540:
                    StateMachine.createController(StateMachine.getCurrentState()).setActive(false);
                    break;
                case 65541:
                    StateMachine.createController(StateMachine.getCurrentState()).setActive(true);
                    break;
                case 65542:
                    GameUtils.exitApp();
                    break;
                case 65543:
                    e.getBundle().getInt("action");
                    boolean loading = e.getBundle().getBoolean("showloading");
                    // When showloading is true, a 12000 ms timed loading with WaitTimeOutListener
                    // appears before the shop list is requested; ShopListCallback receives the
                    // list.
                    if (loading) {
                        GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(2131099811), 12000L, new WaitTimeOutListener(this));
                    }
                    Logger.log("getShopList un=" + UserData.getAccountName());
                    ValvaNix.writeLog1("取ShopList开始", false);
                    OGSdkPlatform.getShopList(OGWorld.instance, UserData.getAccountName(),
                            "isMashangNewVersion", new ShopListCallback(this));
                    break;
                // This case and 65546 both only request the goods list.
                case 65545:
                    CommonRequestSender.getInstance().requestGoods();
                    break;
                case 65546:
                    CommonRequestSender.getInstance().requestGoods();
                    break;
                case 65547:
                    Logger.log("onRefreashBroadCastList status=" + StateMachine.stateName(StateMachine.getCurrentState()));
                    StateMachine.createController(StateMachine.getCurrentState()).onCreate();
                    break;
                case 65553:
                    CommonRequestSender.getInstance().requestUserItemList();
                    break;
                case 65554:
                    String pid = e.getBundle().getString("pid");
                    CommonRequestSender.getInstance().sendBuyProduct(pid);
                    break;
                // The quick-pay string is built from the bundle's balance with fixed other
                // arguments. The bundle's "json" string is passed as the last payWithJson
                // argument.
                case 65555:
                    Bundle mBundle = e.getBundle();
                    long mCoin = mBundle.getLong("balance");
                    String mUserCode = mBundle.getString("json");
                    String mJson = ShopProductHelper.getVipQuickPayString(2, mCoin, 0, 1, "");
                    String mQuickPid = ShopProductHelper.getQuickProductId(mJson);
                    String proUrl = ShopProductHelper.getQuickSdkPackageKey(mJson);
                    // compareTo("") is non-zero for any non-empty string, so payment needs both a
                    // package key and a product id; if either is empty, message 2131099967 is
                    // shown instead.
                    if (proUrl.compareTo("") != 0 && mQuickPid.compareTo("") != 0) {
                        Logger.log("[ThranReport].ITEM_POP3=" + GameUtils.buildMobclickString(mQuickPid, "bean_prop", 0, "bean"));
                        PayCenter.getInstance().payWithJson(proUrl, UserData.getAccountName(), mQuickPid, GameUtils.buildMobclickString(mQuickPid, "bean_prop", 0, "bean"), mUserCode);
                        break;
                    } else {
                        OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099967));
                        break;
                    }
                // Looks up the coin prop id for coinNum and that product in the bag. When the bag
                // has no such product, it sets needFreeCoin and requests free coin instead.
                case 65557:
                    Bundle mBundleConfirm = e.getBundle();
                    long needScore = mBundleConfirm.getLong("coinNum");
                    int nEvent = mBundleConfirm.getInt("event");
                    String mStrConfirmPid = GameUtils.findCoinPropId(needScore);
                    Product mBagFreeCoinData = GameUtils.getBagDataByPid(mStrConfirmPid);
                    if (mBagFreeCoinData == null) {
                        GameController.getInstance().needFreeCoin = true;
                        GameController.getInstance().requestFreeCoin();
                        break;
                    }
                    double needRealCash = mBagFreeCoinData.getPriceCents();
                    String coinTitle = mBagFreeCoinData.getSubtitle();
                    long remainScore = UserData.getLuckScore();
                    long injectScore = UserData.getLastBet();
                    // getPriceCents is compared directly with UserData.getLuckScore. For example,
                    // 300 against a score of 500 sends the order at once, with a confirm text
                    // naming the last bet, the needed coin and the product subtitle.
                    if (needRealCash <= remainScore) {
                        String confirmDesc = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099970), String.valueOf(injectScore), String.valueOf(needScore), coinTitle});
                        double price_cent = mBagFreeCoinData.getPriceCents();
                        String coinDesc = mBagFreeCoinData.getBadge();
                        String coinSubtitle = mBagFreeCoinData.getSubtitle();
                        ShopOrderManager.getInstance().sendOrder(true, mStrConfirmPid, price_cent, 0L, "", confirmDesc,
                                coinDesc, coinSubtitle, HallRoomSocketConn.getInstance());
                        break;
                    }
                    long amount = (long) (remainScore - needRealCash);
                    String quickPayInfo = ShopProductHelper.getVipQuickPayString(2, amount, 0, 1, "");
                    // A quick-pay string of "loading" or "[]" leaves no quick product. In that
                    // case nEvent 65560 requests free coin. Otherwise, unless the game is halted,
                    // an uncloseable box shows the last bet and needed coin and is given code
                    // 65565, which this switch maps to a back-key release.
                    if (!quickPayInfo.equals("loading") && !quickPayInfo.equals("[]")) {
                        String quickPid = ShopProductHelper.getQuickProductId(quickPayInfo);
                        String quickName = ShopProductHelper.getQuickProductName(quickPayInfo);
                        double needRmb = ShopProductHelper.getQuickProductPrice(quickPayInfo);
                        String icon = ShopProductHelper.getQuickProductDesc(quickPayInfo);
                        int count = mBagFreeCoinData.getMinAge();
                        // The order JSON names the coin prop rather than the quick product, with
                        // its count taken from getMinAge, and setPid records that same prop id
                        // before the quick-pay order goes out.
                        String toJson = ShopProductHelper.buildOrderJson(mStrConfirmPid, 1, GameUtils.getEmptyId(), UserData.getAccountName(), count, 105, 0, null);
                        ShopOrderManager.getInstance().setPid(mStrConfirmPid);
                        long chargeNum = ShopProductHelper.getQuickChargeNum(quickPayInfo);
                        String desc = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131100083), String.valueOf(needRmb), String.valueOf(chargeNum), mBagFreeCoinData.getSubtitle()});
                        ShopOrderManager.getInstance().sendOrder(false, quickPid, needRmb, amount, toJson, desc, icon, quickName, HallRoomSocketConn.getInstance());
                        break;
                    } else if (nEvent == 65560) {
                        GameController.getInstance().needFreeCoin = true;
                        GameController.getInstance().requestFreeCoin();
                        break;
                    } else if (!GameData.getInstance().isGameHalted) {
                        OGMSGBox.getInstance().showMsgNoClose("提示", GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099812), String.valueOf(injectScore), String.valueOf(needScore)}), 65565);
                        break;
                    } else {
                        break;
                    }
                case 65558:
                    Bundle mData = e.getBundle();
                    String goodId = mData.getString("goodCode");
                    int goodType = mData.getInt("goodType");
                    String operCode = mData.getString("operCode");
                    CommonRequestSender.getInstance().sendNewItemOperateReq(goodId, goodType, operCode);
                    break;
                case 65559:
                    // Reads msg.getData() directly, so it gets the bundle even when a "param"
                    // string made the event carry only that string.
                    GameController.getInstance().updatePlayerSigns(msg.getData());
                    break;
                case 65560:
                    GameController.getInstance().requestFreeCoin();
                    break;
                case 65561:
                    LevelStore.restartLevel();
                    break;
                case 65562:
                    LevelModeController.getInstance().closeRewardView();
                    LevelModeController.getInstance().closeResultView();
                    LevelModeController.getInstance().closeMapPanel();
                    HallController.getInstance().getNewHallView().refreshLevelProgress();
                    break;
                // With a current level, setStartLevel receives 65564, the code this switch maps to
                // reconnecting the position service. With NO_LEVEL, the reconnect happens at once.
                case 65563:
                    if (LevelStore.getCurrentLevelId() != LevelStore.NO_LEVEL) {
                        LevelStore.setStartLevel(LevelStore.getCurrentLevelId(), 65564);
                        break;
                    } else {
                        HallController.getInstance().reconnectPosService();
                        break;
                    }
                case 65564:
                    HallController.getInstance().reconnectPosService();
                    break;
                case 65565:
                    // Keycode 4 is KeyEvent.KEYCODE_BACK, so this replays a back-key release on
                    // the world with no KeyEvent object.
                    world.onKeyUp(4, null);
                    break;
            }
        } catch (Exception e2) {
            // A failure in the state loop or in any case ends handling of that message; it is
            // printed and not rethrown.
            e2.printStackTrace();
        }
    }
}
