/*
 * Progress-dialog timeout listener that hides the timed loading indicator, then shows a message
 * box saying that entering the map failed and asking to retry.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

// 地图加载超时处理
class MapLoadTimeoutListener implements OGIProgressDlgTimeOutListener {
    final NewHallView owner;
    MapLoadTimeoutListener(NewHallView fragment) { owner = fragment; }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showMsg("提示", "进入地图失败,请重新尝试");
    }
}
