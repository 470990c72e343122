package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Handles page changes in the announcement web view
class AnnounceWebViewClient extends WebViewClient {
	final AnnounceView owner;

	AnnounceWebViewClient(AnnounceView notice) {this.owner = notice;};

	@Override
	public void onPageFinished(WebView view, String url) {		
		Logger.log("jiji onPageFinished url=" + url);
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {		
		Logger.log("jiji onPageStarted url=" + url);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {		
		Logger.log("jiji onReceivedError failingUrl=" + failingUrl + " description=" + description + " errorCode=" + errorCode);
		super.onReceivedError(view, errorCode, description,
				failingUrl);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e) {		
		Logger.log("jiji onReceivedSslError");
		// Cancelling refuses the load, so a page with a certificate error is not shown.
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.log("jiji shouldOverrideUrlLoading url="+url);
		boolean ret = false;

		// handle in-game links
		if (url != null && url.startsWith(AnnounceView.linkPrefix)) {
			this.owner.onClickLink(url);
			ret = true;
		} else {
			ret = super.shouldOverrideUrlLoading(view, url);
		}

		return ret;
	}

}
