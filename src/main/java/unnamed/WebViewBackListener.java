/*
 * Back button for the embedded web view; it moves back only when history allows, otherwise the
 * click does nothing.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGWebView;

public class WebViewBackListener implements View.OnClickListener {
	final OGWebView webView;

	public WebViewBackListener(OGWebView view) {
		this.webView = view;
	}

	public void onClick(View v) {
		if (webView.mWebView.canGoBack()) {
			webView.mWebView.goBack();
		}
	}
}
