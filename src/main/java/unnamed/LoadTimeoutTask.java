/*
 * Fires when a load runs past its timeout: it sends message 1 to the web view's handler, cancels
 * itself, and clears the view's timerTask only if that field still points at this task, so a newer
 * task is kept.
 */
package unnamed;

import java.util.TimerTask;

class LoadTimeoutTask extends TimerTask {

    final BrowserWebViewClient client;

    LoadTimeoutTask(BrowserWebViewClient browserwebviewclient) {
        client = browserwebviewclient;
    }

    public void run() {
        client.webView.mHandler.obtainMessage(1).sendToTarget();
        cancel();
        if (client.webView.timerTask == this) {
            client.webView.timerTask = null;
        }
    }
}
