package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

import com.og.base.log.ValvaNix;

/**
 * Timeout of the bag's UseItem request: logs it and hides the loading indicator.
 */
class UseItemTimeOutListener implements OGIProgressDlgTimeOutListener {
    final BagView view;

    UseItemTimeOutListener(BagView view) {
        this.view = view;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("请求使用道具超时", false);
        GameUtils.hideTimeLoading();
    }
}
