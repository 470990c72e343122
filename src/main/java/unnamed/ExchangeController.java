/*
 * Singleton game state that drives the exchange screens through events from EventBus. update ticks
 * the bus, and onResponse maps each event id to an action on the lazily created ExchangePage,
 * ExchangeAddressPage or ExchangeRecordPage. Pages and listeners post events rather than calling
 * each other directly, so their effects run on a later tick. onActivated queues the initial setup
 * event, onDeactivated and event 4456456 reset the whole screen, and onResumeGame closes the
 * topmost sub-page before stopping the state.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;

public class ExchangeController extends AbstractGameState {
 private ExchangePage exchangeModel;
    private ExchangeAddressPage addressPage;
    private ExchangeRecordPage recordPage;
    private static ExchangeController instance;
    private int pendingEventId;

    public static ExchangeController getInstance() {
        if (instance == null) {
            instance = new ExchangeController();
        }
        return instance;
    }

    /**
     * Drops the page object so the next getAddressPage call builds a fresh one, and removes the
     * layout even when no page object exists.
     */
    private void closeAddressPage() {
        if (addressPage != null) {
            addressPage.teardown();
            addressPage = null;
        }
        GameUtils.removeChildInD(R.id.screen_exchange_address);
    }

    private void closeRecordPage() {
        if (recordPage != null) {
            recordPage.teardown();
            recordPage = null;
        }
        GameUtils.removeChildInD(R.id.screen_prize_log);
    }

    @Override
    public void update(float deltaTime) {
        EventBus.getInstance().tick(deltaTime, this);
    }

    @Override
    public void onResponse(GameEvent event) {
        Logger.debug("ExchangeController.onEvent [id] " + event.eventId);
        switch (event.eventId) {
            case 4456449:
                this.getExchangeModel().setup();
                break;
            case 4456450:
                this.getExchangeModel().loadExchangeData(true);
                break;
            case 4456451:
                // On success the selected item's price is subtracted from the local balance, e.g.
                // a balance of 500 and a price of 120 leave 380. The grid is rebound whether or
                // not the exchange succeeded.
                Bundle bundle = event.getBundle();
                if (bundle.getBoolean("success") == true) {
                    // Update local coupon.
                    if (this.getExchangeModel().getSelectedItem() != null) {
                        ExchangeData.getInstance().addCoupon(
                                -this.getExchangeModel().getSelectedItem().getPriceCents());
                        this.getExchangeModel().showCount();
                    }
                }
                this.getExchangeModel().bindGrid();
                break;
            case 4456452:
                this.getExchangeModel().showCount();
                break;
            case 4456453:
                this.getExchangeModel().setMode(2);
                break;
            case 4456454:
                this.getExchangeModel().bindGrid();
                break;
            case 4456455:
                this.getExchangeModel().bindList();
                break;
            case 4456456:
                this.resetExchange();
                break;
            case 4456457:
                this.getExchangeModel().showPanel();
                break;
            case 4456458:
            case 4456459:
                this.getExchangeModel().hidePanel();
                break;
            case 4456460:
                this.getExchangeModel().requestVirtualExchange();
                break;
            // The address form is closed before requestRealExchange runs.
            case 4456461:
                this.closeAddressPage();
                this.getExchangeModel().requestRealExchange();
                break;
            case 4456462:
                this.getAddressPage().setup();
                break;
            case 4456463:
                this.closeAddressPage();
                break;
            case 4456464:
                this.getRecordPage().setup();
                break;
            case 4456465:
                this.getRecordPage().showDetailList();
                break;
            case 4456466:
                this.closeRecordPage();
                break;
            case 4456467:
                this.getExchangeModel().showCount();
                this.getExchangeModel().bindList();
                break;
            case 4456468:
                this.getExchangeModel().onNoMorePages();
                break;
            case 4456469:
                this.stop();
                break;
        }
    }

    @Override
    protected void onActivated() {
        // Stores the state returned by StateMachine.getPreviousState(); getStateId returns this
        // value.
        this.pendingEventId = StateMachine.getPreviousState();
        GameEvent event = new GameEvent(4456449);
        EventBus.getInstance().addEvent(event);
    }

    @Override
    protected void onDeactivated() {
        this.resetExchange();
    }

    @Override
    public int getLayerId() {
        return 4456448;
    }

    @Override
    public int getStateId() {
        return this.pendingEventId;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResumeGame() {
        SoundManager.playButtonSound();
        // An open address page takes precedence over the record page; the state stops only when
        // neither is on screen.
        if (GameUtils.indexOfChildById(R.id.screen_exchange_address) != -1) {
            this.closeAddressPage();
        } else if (GameUtils.indexOfChildById(R.id.screen_prize_log) != -1) {
            this.closeRecordPage();
        } else {
            this.stop();
        }
    }

    /** Opens the exchange centre; onActivated then queues the page setup (4456449). */
    public void open() {
        start2();
    }

    /**
     * Created on first use and discarded by resetExchange, so each visit after a reset gets a new
     * ExchangePage.
     */
    public ExchangePage getExchangeModel() {
        if (this.exchangeModel == null) {
         this.exchangeModel = new ExchangePage();
        }
        return this.exchangeModel;
    }

    /**
     * Tears down the page, removes its layout, empties the shared rewards list and refreshes the
     * exchange count in the hall view. It also runs when no page has been created.
     */
    public void resetExchange() {
        if (exchangeModel != null) {
         this.exchangeModel.teardown();
         this.exchangeModel = null;
        }
        GameUtils.removeChildInD(R.id.screen_exchange);
        ExchangeData.getInstance().rewards.clear();

        HallController.getInstance().getNewHallView().refreshExchangeNum();
    }

    /**
     * Lazily created; closeAddressPage sets it back to null.
     */
    public ExchangeAddressPage getAddressPage() {
        if (this.addressPage == null) {
            this.addressPage = new ExchangeAddressPage();
        }
        return this.addressPage;
    }

    public ExchangeRecordPage getRecordPage() {
        if (this.recordPage == null) {
            this.recordPage = new ExchangeRecordPage();
        }
        return this.recordPage;
    }
}
