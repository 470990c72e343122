/*
 * Loading-dialog timeout handler. It logs through ValvaNix.writeLog2 and hides the dialog; the
 * stored panel is not touched and no message is shown.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.og.base.log.ValvaNix;

class SendGiftTimeoutListenerB implements OGIProgressDlgTimeOutListener {
    final GiftPopupView giftPanel;

    SendGiftTimeoutListenerB(GiftPopupView panel) {
        this.giftPanel = panel;
    }

    @Override
    public void onTimeOut() {
        ValvaNix.writeLog2("发送礼包请求超时", false);
        GameUtils.hideTimeLoading();
    }
}
