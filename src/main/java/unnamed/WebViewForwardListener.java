/*
 * Forward button for the embedded web view; it moves forward only when history allows, otherwise
 * the click does nothing.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGWebView;

public class WebViewForwardListener implements View.OnClickListener {
	final OGWebView webView;

	public WebViewForwardListener(OGWebView view) {
		this.webView = view;
	}

	public void onClick(View v) {
		if (webView.mWebView.canGoForward()) {
			webView.mWebView.goForward();
		}
	}
}
