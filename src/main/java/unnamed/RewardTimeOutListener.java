package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class RewardTimeOutListener implements OGIProgressDlgTimeOutListener {
    final MapSwitcher compatRef;

    RewardTimeOutListener(MapSwitcher switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showLongToast("获取奖励超时");
    }
}
