/*
 * Handles the back key for the in-game web view: on key release it steps back in page history when
 * it can, and otherwise stops the load timer and loading and posts a game event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elteria.view.OGWebView;

public class BackKeyListener implements android.view.View.OnKeyListener {

    final OGWebView webView;

    public BackKeyListener(OGWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the release counts; the key press and all other keys fall through to return false,
        // so other handlers still see them.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (webView.mWebView.canGoBack()) {
                webView.mWebView.goBack();
                return true;
            } else {
                // Each field is nulled after cancel because a cancelled Timer cannot schedule
                // again, and BrowserWebViewClient checks tm for null before scheduling.
                if (webView.tm != null) {
                    webView.tm.cancel();
                    webView.tm = null;
                }
                if (webView.timerTask != null) {
                    webView.timerTask.cancel();
                    webView.timerTask = null;
                }

                if(webView.mWebView != null) {
                    webView.mWebView.stopLoading();
                }

                GameEvent ge = new GameEvent(
                        1114205);
                EventBus.getInstance().addEvent(ge);
            }
        }

        return false;
    }
}
