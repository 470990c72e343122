/*
 * Overlay callback for a check-in request: the status, progress and error callbacks each finish
 * event 1114148 with 2, the latter two after logging, and cancel detaches the listener from
 * request.
 */
package unnamed;

public class CheckInCallback extends AbstractOverlay {
	private HttpRequester request;

	public void cancel() {
		request.clearListener();
	}

	@Override
	public void onStatus(int i) {

		EventBus.getInstance().finishEvent(1114148, 2);

	}

	@Override
	public void onProgress(int i, int j) {
		Logger.debug((new StringBuilder()).append("[onFailed].").append(i)
				.toString());

		EventBus.getInstance().finishEvent(1114148, 2);

	}

	@Override
	public void onError2(int i, String s) {
		Logger.debug((new StringBuilder()).append(" CheckInHttpConn [onSucced].")
				.append(i).append("/msg=").append(s).toString());
		EventBus.getInstance().finishEvent(1114148, 2);
	}
}
