/*
 * Timeout callback for the map-entry loading dialog: it hides the dialog and shows a message box
 * titled 提示 saying that entering the map failed.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

class MapEnterTimeOutListener implements OGIProgressDlgTimeOutListener {

    final ExchangeMapClickListener owner;

    MapEnterTimeOutListener(ExchangeMapClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showMsg("提示", "进入地图失败");
    }
}
