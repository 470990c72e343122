/*
 * Handler for the web view that answers message 1, posted by WebViewAutoHideTask, with upAnimate;
 * any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.elteria.view.OGWebView;

public class WebViewHandler extends Handler
{
    final OGWebView webView;

    public WebViewHandler( OGWebView view )
    {
        this.webView = view;
    }

    public void handleMessage( Message msg )
    {
        if( msg.what == 1 )
        {
            webView.upAnimate();
        }
    }
}
