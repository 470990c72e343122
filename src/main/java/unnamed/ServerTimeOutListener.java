/*
 * On a progress-dialog timeout it hides the loading indicator and posts event 16711750.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ServerTimeOutListener implements OGIProgressDlgTimeOutListener {
    final HallController compatRef;

    ServerTimeOutListener(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        EventBus.getInstance().addEvent(new GameEvent(16711750));
    }
}
