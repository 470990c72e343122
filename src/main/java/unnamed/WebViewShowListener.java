/*
 * Finishes the toolbar show animation and arms its auto-hide. On start it sets isAnimation and,
 * when the view has a Timer, replaces any pending WebViewAutoHideTask with a new one due 5000 ms
 * later.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.elteria.view.OGWebView;

public class WebViewShowListener implements Animation.AnimationListener
{
    final OGWebView webView;

    public WebViewShowListener( OGWebView view )
    {
        this.webView = view;
    }

    /**
     * On end, content gets a top margin of WEBVIEWOFFSET so the visible bar does not cover it, and
     * the expand button is hidden.
     */
    public void onAnimationEnd( Animation animation )
    {
        webView.isAnimation = false;
        webView.mContent.clearAnimation();
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT );
        fl.gravity = Gravity.TOP;
        fl.setMargins( 0, webView.WEBVIEWOFFSET, 0, 0 );
        webView.mContent.setLayoutParams( fl );
        webView.mButtonArea.setVisibility( View.VISIBLE );
        webView.mChangeButton.setVisibility( View.GONE );
    }

    public void onAnimationRepeat( Animation animation )
    {
    }

    public void onAnimationStart( Animation animation )
    {
        webView.isAnimation = true;
        if( webView.tm != null )
        {
            // Cancelling the old task first means the bar hides 5 s after the latest show, not an
            // earlier one; for example, shows at 0 s and 3 s hide it at 8 s.
            if( webView.timerTask != null )
            {
                webView.timerTask.cancel();
                webView.timerTask = null;
            }
            webView.timerTask = new WebViewAutoHideTask( this );
            webView.tm.schedule( webView.timerTask, 5000 );
        }
    }
}
