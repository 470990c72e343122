/*
 * On a progress-dialog timeout it only hides the loading indicator, posting no event and showing
 * no message.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ProgressTimeOutListener2 implements OGIProgressDlgTimeOutListener {
    final HallController compatRef;

    ProgressTimeOutListener2(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
    }
}
