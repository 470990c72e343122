/*
 * TimerTask that, on every run, sends a Message with what set to 106 to OGWorld's loadHandler.
 * This hands the work from the Timer thread to that handler.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final GiftPopupView giftPanel;

    CountdownTimerTask(GiftPopupView panel) {
        super();
        this.giftPanel = panel;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 106;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }
}
