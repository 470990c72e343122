/*
 * Follows the web view's page lifecycle: a progress indicator is shown when a page starts and
 * hidden when it finishes or fails, and a 5 second LoadTimeoutTask is armed after the first
 * finished page. Links with the OGWebViewAction prefix go to that action runner instead of
 * loading, and any navigation is blocked with a toast while the network is down. A load error
 * closes the web view, and an SSL error aborts the load.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.view.OGWebView;
import com.elteria.view.OGWebViewAction;

public class BrowserWebViewClient extends WebViewClient {

    final OGWebView webView;

    public BrowserWebViewClient(OGWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView arg0, String arg1) {

        Logger.debug("jiji onPageFinished url=" + arg1);
        super.onPageFinished(arg0, arg1);
        arg1.toLowerCase();

        // mIsCreate is cleared below, so the timeout is armed only after the first page finishes;
        // a pending task is cancelled first so at most one is scheduled.
        if (webView.mIsCreate) {
            if(webView.timerTask != null) {
                webView.timerTask.cancel();
                webView.timerTask = null;
            }
            // tm is null once BackKeyListener has cancelled it, and scheduling on a cancelled
            // Timer would throw IllegalStateException.
            if(webView.tm != null) {
                webView.timerTask = new LoadTimeoutTask(this);
                webView.tm.schedule(webView.timerTask, 5000);
            }
        }

        webView.mIsCreate = false;
        GameUtils.dismissLoading();
        webView.changeBtnBackground();

    }

    @Override
    public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {

        Logger.debug("jiji onPageStarted url=" + arg1);
        super.onPageStarted(arg0, arg1, arg2);
        GameUtils.showProgress(webView.mActivity, OGWorld.instance.getString(R.string.kLoading), true);

    }

    @Override
    public void onReceivedError(WebView arg0, int arg1, String arg2, String arg3) {

        Logger.debug("jiji onReceivedError failingUrl=" + arg3 + " description=" + arg2 + " errorCode=" + arg1);
        GameUtils.dismissLoading();
        super.onReceivedError(arg0, arg1, arg2, arg3);
        webView.dismissWebView();
        if (!GameUtils.isNetworkAvailable()) {
            OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.kNetWorkProblem));

        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        Logger.debug("jiji onReceivedSslError");
        // Cancelling makes the WebView abort this load instead of going on past the certificate
        // error.
        handler.cancel();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Logger.debug("jiji shouldOverrideUrlLoading url=" + url);
        // Returning true keeps the WebView from loading the URL itself; only the super branch lets
        // an ordinary link load.
        if (GameUtils.isNetworkAvailable()) {
            if (url != null && url.startsWith(OGWebViewAction.prefixOG)) {
                OGWebViewAction.runOGWebAction(url, webView);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        } else {
            OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.kNetWorkProblem));
        }
        return true;

    }
}
