package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ProgressTimeOutListener2 implements OGIProgressDlgTimeOutListener {
    final MapSwitcher compatRef;

    ProgressTimeOutListener2(MapSwitcher switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
    }
}
