package unnamed;

import android.os.Bundle;

import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGLoadingLogin;

/**
 * Timeout handler for the login loading dialog. It reports code 120, the same as
 * ReturnTimeOutHandler.
 */
class LoginLoadingTimeOutHandler implements OGIProgressDlgTimeOutListener {
   final HallController activity;

   LoginLoadingTimeOutHandler(HallController controller) {
      this.activity = controller;
   }

   public void onTimeOut() {
      GameUtils.hideTimeLoading();
      GameUtils.reportLoginError(120, 20000);
      // The follow-up event fires only if the login loading view is still showing.
      if(OGLoadingLogin.getInstance().hasLoadingShow()) {
         OGLoadingLogin.getInstance().hideLoading();
         GameEvent event = new GameEvent(1114116);
         Bundle bundle = new Bundle();
         bundle.putInt("state", TaskPage.TAB_SECOND);
         event.setBundle(bundle);
         EventBus.getInstance().addEvent(event);
      }

   }
}
