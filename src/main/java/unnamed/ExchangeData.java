/*
 * Singleton holding the exchange lists and the coupon balance, where -1 means the balance has not
 * arrived yet. prepareEvent remembers an event and, when the balance is unknown, asks the server
 * for the user item list. setCoupon stores the reply and posts the remembered event.
 */
package unnamed;

import java.util.ArrayList;

public class ExchangeData {
    private static ExchangeData instance;
    public ArrayList rewards;
    public ArrayList details;
    private long coupon;
    public static int pendingEventId = -1;

    public static ExchangeData getInstance() {
        if (instance == null) {
            instance = new ExchangeData();
        }
        return instance;
    }

    public ExchangeData() {
        super();
        rewards = new ArrayList();
        details = new ArrayList();
        coupon = -1;
    }

    public void setCoupon(long couponNum) {
        Logger.debug("[setCoupon]" + couponNum);
        coupon = couponNum;
        // Negative input clamps to 0, e.g. setCoupon(-5) stores 0.
        if (coupon < 0) {
            coupon = 0;
        }
        // setCoupon does not clear pendingEventId, so each later call posts the same event again
        // until something else changes it.
        if (pendingEventId != -1) {
            GameEvent event = new GameEvent(pendingEventId);
            EventBus.getInstance().addEvent(event);

        }
    }

    public boolean prepareEvent(int eventId) {
        pendingEventId = eventId;
        if (coupon < 0) {
            CommonRequestSender.getInstance().requestUserItemList();
            return false;
        } else {
            return true;
        }

    }

    public void clearCoupon() {
        coupon = 0;
    }

    public void addCoupon(int count) {
        coupon = coupon + count;
    }

    public long getCoupon() {
        Logger.debug("[getCoupon]" + coupon);

        return coupon >= 0 ? coupon : 0;
    }
}
