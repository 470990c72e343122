/*
 * Shows the shared loading timer view on OGWorld's button layout. It creates
 * GameUtils.loadingTimer on first use and inflates the timer layout into the button layout when no
 * child with that id is found. It then calls initView with the stored flag, timeout, message and
 * listener.
 */
package unnamed;

import android.view.LayoutInflater;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGLoadingNoBGTimer;

final class ShowLoadingLayoutRunnable implements Runnable {

  final boolean flag;
  final long timeout;
  final String message;
  final OGIProgressDlgTimeOutListener listener;


  ShowLoadingLayoutRunnable(boolean flag, long timeout, String message, OGIProgressDlgTimeOutListener listener) {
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

    // Inflating with the button layout as the parent attaches the new view there, which is why the
    // existing view is not inflated again in the other branch.
    if(GameUtils.indexOfChildById(2131297860) == -1) {
      LayoutInflater.from(OGWorld.instance).inflate(2130903075,
          OGWorld.instance.buttonLayout);
      GameUtils.loadingTimer.initView(this.flag, this.timeout, this.message, this.listener);
    } else {
      GameUtils.loadingTimer.initView(this.flag, this.timeout, this.message, this.listener);
      OGWorld.instance.buttonLayout.findViewById(2131297860);
      // An existing view is set up again and raised above the layout's other children instead of
      // being added a second time.
      OGWorld.instance.buttonLayout.bringChildToFront(OGWorld.instance.buttonLayout.findViewById(2131297860));
    }
  }
}
