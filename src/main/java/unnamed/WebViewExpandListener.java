/*
 * Expand button: makes the button area visible before downAnimate starts, so the bar is shown
 * while it slides, then hides the expand button itself.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGWebView;

public class WebViewExpandListener implements View.OnClickListener {
	final OGWebView webView;

	public WebViewExpandListener(OGWebView view) {
		this.webView = view;
	}

	public void onClick(View v) {
		// 动画下来
		webView.mButtonArea.setVisibility(View.VISIBLE);
		webView.downAnimate();
		webView.mChangeButton.setVisibility(View.GONE);
	}
}
