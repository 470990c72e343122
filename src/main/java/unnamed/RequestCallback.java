/*
 * Overlay callback for one HttpRequester: each of its three outcome methods finishes event 1114148
 * with value 2 and then shows a tip through HallController, and only onError2 shows the message it
 * was given.
 */
package unnamed;

public class RequestCallback extends AbstractOverlay {
   private HttpRequester request;

   public void cancel() {
      this.request.clearListener();
   }

   @Override
   public void onStatus(int code) {
      EventBus.getInstance().finishEvent(1114148, 2);
      HallController.getInstance().showTipMsg("[onTimeOut]");
   }

   @Override
   public void onProgress(int code, int errorCode) {
      Logger.log("[onFailed]." + code);
      EventBus.getInstance().finishEvent(1114148, 2);
      HallController.getInstance().showTipMsg("[onFailed]");
   }

   @Override
   public void onError2(int code, String message) {
      Logger.log("[onSucced]." + code + "/msg=" + message);
      EventBus.getInstance().finishEvent(1114148, 2);
      HallController.getInstance().showTipMsg(message);
   }
}
