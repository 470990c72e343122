/*
 * Progress-dialog timeout listener: it hides the timed loading indicator and reports login error
 * 130 with the value 20000.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ReconnectTimeOutHandler implements OGIProgressDlgTimeOutListener {
   final HallController activity;

   ReconnectTimeOutHandler(HallController controller) {
      this.activity = controller;
   }

   public void onTimeOut() {
      GameUtils.hideTimeLoading();
      GameUtils.reportLoginError(130, 20000);
   }
}
