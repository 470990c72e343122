/*
 * Finishes the toolbar hide animation. Once it ends, the content is laid out to fill the parent
 * from the top with no margins, which gives back the space the bar took. The button area is then
 * hidden and the expand button shown. isAnimation is true only between start and end.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.elteria.view.OGWebView;

public class WebViewHideListener implements Animation.AnimationListener {
	final OGWebView webView;

	public WebViewHideListener(OGWebView view) {
		this.webView = view;
	}

	public void onAnimationEnd(Animation animation) {
		webView.isAnimation = false;
		webView.mContent.clearAnimation();
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		fl.gravity = Gravity.TOP;
		fl.setMargins(0, 0, 0, 0);
		webView.mContent.setLayoutParams(fl);
		webView.mButtonArea.setVisibility(View.GONE);
		webView.mChangeButton.setVisibility(View.VISIBLE);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
		webView.isAnimation = true;
	}
}
