/*
 * When the progress dialog times out, it resends the account packet request with the list and code
 * captured at construction, then hides the loading indicator.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

import java.util.ArrayList;

class RetryTimeOutListener implements OGIProgressDlgTimeOutListener {
    final CommonRequestSender compatRef;
    final int code;
    final ArrayList list;

    RetryTimeOutListener(CommonRequestSender sender, ArrayList list, int code) {
        this.compatRef = sender;
        this.list = list;
        this.code = code;
    }

    @Override
    public void onTimeOut() {
        this.compatRef.sendAccountPacketReq(this.list, this.code);
        GameUtils.hideTimeLoading();
    }
}
