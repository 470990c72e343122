/*
 * Auto-hide timer for the web view's toolbar: it posts message 1, which WebViewHandler turns into
 * upAnimate, then clears itself from the view.
 */
package unnamed;

import java.util.TimerTask;

class WebViewAutoHideTask extends TimerTask {
	final WebViewShowListener listener;

	WebViewAutoHideTask(WebViewShowListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.webView.mHandler.obtainMessage(1).sendToTarget();
		cancel();
		// The field is cleared only if it still holds this task, so a newer task from a later show
		// keeps its slot.
		if (listener.webView.timerTask == this) {
			listener.webView.timerTask = null;
		}
	}
}
