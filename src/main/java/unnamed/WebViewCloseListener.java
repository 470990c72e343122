/*
 * Close button: closes the web view, then posts GameEvent 1114205 to the EventBus so other parts
 * of the game hear that it closed.
 */
package unnamed;

import android.view.View;

import com.elteria.view.OGWebView;

public class WebViewCloseListener implements View.OnClickListener {
	final OGWebView webView;

	public WebViewCloseListener(OGWebView view) {
		this.webView = view;
	}

	public void onClick(View v)
	{
		webView.closeWebView();
		GameEvent event0 = new GameEvent(1114205);
		EventBus.getInstance().addEvent(event0);
	}
}
