package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ServerTimeOutListener implements OGIProgressDlgTimeOutListener {
    final MapSwitcher compatRef;

    ServerTimeOutListener(MapSwitcher switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        EventQueue.getInstance().addEvent(new GameEvent(16711750));
    }
}
