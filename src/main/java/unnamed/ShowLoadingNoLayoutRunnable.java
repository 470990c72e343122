/*
 * Works like ShowLoadingLayoutRunnable but inflates nothing. It creates GameUtils.loadingTimer if
 * needed and calls initView with the stored flag, timeout, message and listener.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGLoadingNoBGTimer;

final class ShowLoadingNoLayoutRunnable implements Runnable {

  final boolean flag;
  final long timeout;
  final String message;
  final OGIProgressDlgTimeOutListener listener;


  ShowLoadingNoLayoutRunnable(boolean flag, long timeout, String message, OGIProgressDlgTimeOutListener listener) {
    this.flag = flag;
    this.timeout = timeout;
    this.message = message;
    this.listener = listener;
  }

  public void run() {
    Logger.debug("[showLoadingNoBGTimer]");
    if(GameUtils.loadingTimer == null) {
      GameUtils.loadingTimer = new OGLoadingNoBGTimer();
    }

    // Both outcomes of the id lookup lead to the same initView call.
    if(GameUtils.indexOfChildById(2131297860) == -1) {
      GameUtils.loadingTimer.initView(this.flag, this.timeout, this.message, this.listener);
    } else {
      GameUtils.loadingTimer.initView(this.flag, this.timeout, this.message, this.listener);
    }
  }
}
