package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class GameStartTimeOutListener implements OGIProgressDlgTimeOutListener {
    final MapSwitcher compatRef;

    GameStartTimeOutListener(MapSwitcher switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        EventQueue.getInstance().addEvent(new GameEvent(1114262));
    }
}
