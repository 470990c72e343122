/*
 * Progress-dialog timeout listener: it hides the timed loading indicator and reports login error
 * 120 with the value 20000.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ReturnTimeOutHandler implements OGIProgressDlgTimeOutListener {
   final HallController activity;

   ReturnTimeOutHandler(HallController controller) {
      this.activity = controller;
   }

   public void onTimeOut() {
      GameUtils.hideTimeLoading();
      GameUtils.reportLoginError(120, 20000);
   }
}
