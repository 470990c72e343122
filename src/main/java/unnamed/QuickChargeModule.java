package unnamed;

/**
 * Quick charge screen (state 2490368): asks the shop data for a quick pay product for the missing
 * balance and pays it through the SDK. QuickChargeView is its panel.
 */
public class QuickChargeModule extends AbstractGameState {

    private static QuickChargeModule instance;

    private QuickChargeView panel;

    private int viewId;

    public static QuickChargeModule getInstance() {
        if (instance == null) {
            instance = new QuickChargeModule();
        }
        return instance;
    }

    /**
     * Opens the quick charge for a balance of current against the least needed (0 and 0: no
     * balance asked). callback is the owner it is opened for, as in GiftModule.startGift.
     */
    public static void startQuickCharge(long current, long least, int chargeType,
            GiftCallback callback, int quickFlag, String leaveMsg) {
        Logger.debug("startQuickCharge current=" + current + " least=" + least + " type=" + chargeType);
        QuickChargeView.setPaymentInfo(current, least, chargeType, 0, quickFlag, leaveMsg);
        getInstance().resume();
    }

    /** Closes the screen, e.g. before the SDK payment starts. */
    public void hide() {
        stop();
    }

    @Override
    public void update(float delta) {
        EventBus.getInstance().tick(delta, this);
    }

    @Override
    public void onResponse(GameEvent evt) {
        switch (evt.eventId) {
        case 2490369: // close
        case 2490371: // cancel while the request is pending
            GameUtils.hideTimeLoading();
            stop();
            break;
        case 2490370: // show the panel
            getPanel().setup();
            break;
        case 2490372: { // payment request: the quick pay product for the missing balance
            long balance = 0L;
            if (QuickChargeView.requiredBalance != 0L) {
                balance = QuickChargeView.requiredBalance - QuickChargeView.currentBalance;
            }
            String json = ShopProductHelper.getVipQuickPayString(QuickChargeView.chargeType, balance,
                    QuickChargeView.roomNum, QuickChargeView.quickFlag, "");
            getPanel().onPaymentAck(json);
            break;
        }
        case 2490374: // pay through the SDK: "itemId,payTypeCode"
            getPanel().onPaySdk(evt.getStringValue());
            break;
        default:
            break;
        }
    }

    @Override
    protected void onActivated() {
        viewId = StateMachine.getPreviousState();
        EventBus.getInstance().addEvent(new GameEvent(2490370));
    }

    @Override
    protected void onDeactivated() {
        if (panel != null) {
            panel.teardown();
            panel = null;
        }
        GameUtils.removeChildById(com.elteria.main.R.id.quickcharge_root_layout); // the page leaves the window
    }

    @Override
    public int getLayerId() {
        return 2490368;
    }

    @Override
    public int getStateId() {
        return viewId;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResumeGame() {
    }

    public QuickChargeView getPanel() {
        if (panel == null) {
            panel = new QuickChargeView();
        }
        return panel;
    }
}
