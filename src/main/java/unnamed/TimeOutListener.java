/*
 * Progress-dialog timeout callback that hides the time-loading indicator through GameUtils when
 * the dialog times out.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class TimeOutListener implements OGIProgressDlgTimeOutListener {
    final ChatController owner;

    TimeOutListener(ChatController controller) {
        owner = controller;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
    }
}
