/*
 * On a timeout it logs the quick-start timeout, hides the loading indicator and posts 1114262, the
 * same event GameStartTimeOutListener uses.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class QuickStartTimeOutListener implements OGIProgressDlgTimeOutListener {
    final HallController compatRef;

    QuickStartTimeOutListener(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog1("[EVENT_ID_NET_STARTGAME_QUICK_NEW].timeout", false);
        GameUtils.hideTimeLoading();
        EventBus.getInstance().addEvent(new GameEvent(1114262));
    }
}
