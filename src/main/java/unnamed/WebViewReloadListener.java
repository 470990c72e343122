/*
 * Reload button: reloads the current page of the embedded web view.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGWebView;

public class WebViewReloadListener implements View.OnClickListener {
	final OGWebView webView;

	public WebViewReloadListener(OGWebView view) {
		this.webView = view;
	}

	public void onClick(View v) {
		webView.mWebView.reload();
	}
}
