/*
 * Progress-dialog timeout listener: on timeout it hides the timed loading indicator and posts a
 * fixed event code on the shared event bus.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ExitTimeOutHandler implements OGIProgressDlgTimeOutListener {
   final HallController activity;

   ExitTimeOutHandler(HallController controller) {
      this.activity = controller;
   }

   public void onTimeOut() {
      GameUtils.hideTimeLoading();
      GameEvent event = new GameEvent(1114262);
      EventBus.getInstance().addEvent(event);
   }
}
