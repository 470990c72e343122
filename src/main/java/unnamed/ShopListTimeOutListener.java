package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

import com.og.base.log.ValvaNix;

/**
 * Timeout of the bag's ShopList request: logs it and hides the loading indicator.
 */
class ShopListTimeOutListener implements OGIProgressDlgTimeOutListener {
    final BagView view;

    ShopListTimeOutListener(BagView view) {
        this.view = view;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("请求商城列表超时", false);
        GameUtils.hideTimeLoading();
    }
}
