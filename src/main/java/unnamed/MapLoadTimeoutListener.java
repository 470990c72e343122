package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

// 地图加载超时处理
class MapLoadTimeoutListener implements OGIProgressDlgTimeOutListener {
    final GameState2 owner;
    MapLoadTimeoutListener(GameState2 fragment) { owner = fragment; }

    /**
     * The loading indicator is hidden before the failure box is shown.
     */
    @Override
    public void onTimeOut() {
        AppUtil.hideTimeLoading();
        OGMSGBox.getInstance().showMsg("提示", "进入地图失败,请重新尝试");
    }
}
