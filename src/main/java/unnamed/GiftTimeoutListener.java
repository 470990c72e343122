/*
 * Timeout handler for the 5000 ms loading dialog started by GiftModule.requestProductInfo. It
 * hides the dialog and shows the failure message box.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

final class GiftTimeoutListener implements OGIProgressDlgTimeOutListener {
    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.string_remote_string_fail));
    }
}
