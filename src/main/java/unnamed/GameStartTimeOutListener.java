/*
 * On a progress-dialog timeout it hides the loading indicator and posts 1114262, the same event
 * QuickStartTimeOutListener posts.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class GameStartTimeOutListener implements OGIProgressDlgTimeOutListener {
    final HallController compatRef;

    GameStartTimeOutListener(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void onTimeOut() {
        GameUtils.hideTimeLoading();
        EventBus.getInstance().addEvent(new GameEvent(1114262));
    }
}
