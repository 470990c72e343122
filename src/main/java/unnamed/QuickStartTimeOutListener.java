package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class QuickStartTimeOutListener implements OGIProgressDlgTimeOutListener {
    final MapSwitcher compatRef;

    QuickStartTimeOutListener(MapSwitcher switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog1("[EVENT_ID_NET_STARTGAME_QUICK_NEW].timeout", false);
        GameUtils.hideTimeLoading();
        EventQueue.getInstance().addEvent(new GameEvent(1114262));
    }
}
