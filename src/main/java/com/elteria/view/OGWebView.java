/*
 * Shows a web page in a full-screen dialog, with a coloured button bar across the top and the page
 * in a content frame below it. The constructor clears session cookies. onCreate sizes every
 * control from the screen metrics and wires the exit, refresh, back, forward and expand buttons to
 * listener objects that each receive this dialog. setUpWebView then puts the page into the content
 * frame. Closing goes through closeWebView, which stops the timer and any loading and then
 * dismisses through dismissWebView. ProjectModule.enabled is set true in onCreate and false on
 * dismissal.
 */
package com.elteria.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnimationLoader;
import unnamed.BackKeyListener;
import unnamed.BrowserWebViewClient;
import unnamed.JsDialogChromeClient;
import unnamed.Logger;
import unnamed.ProjectModule;
import unnamed.WebViewBackListener;
import unnamed.WebViewCloseListener;
import unnamed.WebViewExpandListener;
import unnamed.WebViewForwardListener;
import unnamed.WebViewHandler;
import unnamed.WebViewHideListener;
import unnamed.WebViewReloadListener;
import unnamed.WebViewShowListener;

/**
 * Implements IOGWebViewActionListener so that OGWebViewAction can close this dialog through
 * closeWebViewUI.
 */
public class OGWebView extends Dialog implements IOGWebViewActionListener {
	// 界面控制button
	private ImageButton mExitButton;
	private ImageButton mBackButton;
	private ImageButton mRefreshButton;
	private ImageButton mForwardButton;
	private int BUTTONHEIGHT;
	private int BUTTONMARGINTOP;
	private int BUTTONSPACE;
	private int WEBVIEWRIGHTOFFSET;
	public int WEBVIEWOFFSET;
	// 内容区域
	/**
	 * 想要被变动的部分
	 */
	public FrameLayout mContent;

	private static final int LIFE_TIME = 5000;

	public Timer tm;
	public TimerTask timerTask;

	/**
	 * 关闭按钮和浏览按钮区
	 */
	public FrameLayout mButtonArea;

	/**
	 * 显示网页的浏览器窗口
	 */
	public WebView mWebView;

	public Handler mHandler;

	public boolean isAnimation = false;

	private String mUrl;

	public Activity mActivity;

	private static final int EVENT_WEBVIEW_UP = 1;

	/**
	 * The activity supplies the screen metrics used in onCreate and becomes the owner, while the
	 * context builds the dialog with the full-screen android.R.style.Theme. Session cookies are
	 * cleared here, before any page is loaded.
	 */
	public OGWebView(Activity activity, Context context, String url) {
		super(context, android.R.style.Theme);
		mActivity = activity;
		setOwnerActivity(mActivity);
		cleanCookies(activity);
		mUrl = url;
	}

	public ImageButton mChangeButton;
	public boolean mIsCreate = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ProjectModule.enabled = true;
		super.onCreate(savedInstanceState);

		// Timer(true) runs on a daemon thread; closeWebView cancels it and sets tm to null.
		tm = new Timer(true);

		mIsCreate = true;

		DisplayMetrics dm = new DisplayMetrics();
		// 获取屏幕信息
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 屏幕宽度
		WEBVIEWRIGHTOFFSET = dm.widthPixels;
		// 根据不同的分辨率适配，实际窗口大小 15%
		WEBVIEWOFFSET = dm.heightPixels * 15 / 100;
		// Example on a 1280x720 screen: WEBVIEWOFFSET = 720*15/100 = 108, BUTTONHEIGHT =
		// 108*80/100 = 86 after integer division, BUTTONSPACE = 1280/30 = 42, and BUTTONMARGINTOP
		// = (108-86)/2 = 11, which centres the buttons vertically in the bar.
		BUTTONHEIGHT = WEBVIEWOFFSET * 80 / 100;
		BUTTONSPACE = (WEBVIEWRIGHTOFFSET) / 30;
		BUTTONMARGINTOP = (WEBVIEWOFFSET - BUTTONHEIGHT) / 2;

		mContent = new FrameLayout(getContext());

		// Must come before the first addContentView call below, since a window feature can't be
		// requested once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The handler is built around this dialog, so messages it receives can act on this
		// instance.
		mHandler = new WebViewHandler(this);
		// 用来放按钮的framelayout
		mButtonArea = new FrameLayout(getContext());
		FrameLayout.LayoutParams lpButton = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, WEBVIEWOFFSET);
		mButtonArea.setBackgroundColor(Color.parseColor("#188DBD"));
		lpButton.gravity = Gravity.TOP;
		addContentView(mButtonArea, lpButton);
		mButtonArea.setVisibility(View.VISIBLE);

		// 用来放关闭按钮的ImageButton
		mExitButton = new ImageButton(getContext());
		// The exit button is 1.35 times as wide as it is tall and sits one BUTTONSPACE from the
		// left edge; with BUTTONHEIGHT 86 it is 116 px wide.
		lpButton = new FrameLayout.LayoutParams((int) (BUTTONHEIGHT * 1.35), BUTTONHEIGHT);
		mExitButton.setBackgroundResource(2130838753);
		lpButton.gravity = Gravity.TOP;
		lpButton.setMargins(BUTTONSPACE, BUTTONMARGINTOP, 0, 0);
		mButtonArea.addView(mExitButton, lpButton);
		mExitButton.setOnClickListener(new WebViewCloseListener(this));

		// 用来放刷新按钮的ImageButton
		mRefreshButton = new ImageButton(getContext());
		lpButton = new FrameLayout.LayoutParams(BUTTONHEIGHT, BUTTONHEIGHT);
		lpButton.gravity = Gravity.TOP;
		// Refresh, back and forward are laid out from the right edge, each slot taking BUTTONSPACE
		// plus BUTTONHEIGHT: refresh is three slots in, back two and forward one. At 1280 px wide
		// with 42 and 86, their left margins are 896, 1024 and 1152.
		lpButton.setMargins(WEBVIEWRIGHTOFFSET - (BUTTONSPACE * 3)
				- (BUTTONHEIGHT * 3), BUTTONMARGINTOP, 0, 0);
		mRefreshButton.setBackgroundResource(2130838389);
		mButtonArea.addView(mRefreshButton, lpButton);
		mRefreshButton.setOnClickListener(new WebViewReloadListener(this));

		// 用来放后退按钮的ImageButton
		mBackButton = new ImageButton(getContext());
		lpButton = new FrameLayout.LayoutParams(BUTTONHEIGHT, BUTTONHEIGHT);
		lpButton.gravity = Gravity.TOP;
		lpButton.setMargins(WEBVIEWRIGHTOFFSET - (BUTTONSPACE * 2)
				- (BUTTONHEIGHT * 2), BUTTONMARGINTOP, 0, 0);
		mBackButton.setBackgroundResource(2130837526);
		mButtonArea.addView(mBackButton, lpButton);
		mBackButton.setOnClickListener(new WebViewBackListener(this));

		// 用来放前进按钮的ImageButton
		mForwardButton = new ImageButton(getContext());
		lpButton = new FrameLayout.LayoutParams(BUTTONHEIGHT, BUTTONHEIGHT);
		lpButton.gravity = Gravity.TOP;
		lpButton.setMargins(WEBVIEWRIGHTOFFSET - BUTTONSPACE - BUTTONHEIGHT,
				BUTTONMARGINTOP, 0, 0);
		mForwardButton.setBackgroundResource(2130837764);
		mButtonArea.addView(mForwardButton, lpButton);
		mForwardButton.setOnClickListener(new WebViewForwardListener(this));

		// The web view must be added to mContent before mChangeButton, so that the button is drawn
		// above the page in the frame's z-order.
		setUpWebView();
		
		// 最小最大化按钮
		lpButton = new FrameLayout.LayoutParams((int) (BUTTONHEIGHT * 8 / 10 * 2.54), BUTTONHEIGHT*8/10);
		// The expand button's height is 80% of BUTTONHEIGHT and its width is 2.54 times that, e.g.
		// 86*8/10 = 68 high and 172 wide. It sits three quarters of the way across, at the top of
		// mContent.
		lpButton.gravity = Gravity.TOP;
		lpButton.setMargins(WEBVIEWRIGHTOFFSET-WEBVIEWRIGHTOFFSET/4, 0, 0, 0);
		mChangeButton = new ImageButton(getContext());
		mChangeButton.setBackgroundResource(2130837583);
		
		mContent.addView(mChangeButton, lpButton);
		// It starts hidden, and nothing in this class makes it visible.
		mChangeButton.setVisibility(View.GONE);
		
		mChangeButton.setOnClickListener(new WebViewExpandListener(this));

		lpButton = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		lpButton.gravity = Gravity.TOP;
		// A top margin equal to the bar height places the page area directly below the button bar.
		lpButton.setMargins(0, WEBVIEWOFFSET, 0, 0);

		// 增加到窗口中
		addContentView(mContent, lpButton);
	}

	/**
	 * Creates and configures the WebView only when none exists yet, so a later call reuses the
	 * same instance and its history. It then applies match-parent layout and adds the view to
	 * mContent.
	 */
	private void setUpWebView() {
		if (mWebView == null) {
			mWebView = new WebView(getContext());
			mWebView.setVerticalScrollBarEnabled(false);
			mWebView.setHorizontalScrollBarEnabled(false);
			mWebView.getSettings().setJavaScriptEnabled(true);
			// Page scripts can reach the OGJSBridge object under the name JSBridge, which relies
			// on JavaScript being enabled on the line above.
			mWebView.addJavascriptInterface(new OGJSBridge(), "JSBridge");
			mWebView.loadUrl(unnamed.ServerConfig.route(mUrl)); // the page server (ServerConfig.httpHost)
			mWebView.setWebViewClient(new BrowserWebViewClient(this));
			mWebView.setWebChromeClient(new JsDialogChromeClient(this));
			mWebView.setOnKeyListener(new BackKeyListener(this));
		}

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		mWebView.setLayoutParams(lp);
		// setLayerType exists only from API 11, hence the version check; below that the view keeps
		// its default layer.
		if (Build.VERSION.SDK_INT > 10)
			mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		mContent.addView(mWebView);
	}

	private void cleanCookies(Activity activity) {
		// CookieSyncManager.createInstance must run before getInstance is used; sync then writes
		// the removal of session cookies to storage.
		CookieSyncManager.createInstance(activity);
		CookieManager.getInstance().removeSessionCookie();
		CookieSyncManager.getInstance().sync();
	}

	private void cleanCache(Activity activity) {
		cleanCache(activity);
	}

	/**
	 * 更新Dock按钮
	 */
	public void changeBtnBackground() {
		// Each button shows one drawable when the history allows that direction and another when
		// it does not. Call this after navigation so the bar matches the WebView's history.
		if (mWebView.canGoBack()) {
			mBackButton.setBackgroundResource(2130837527);
		} else {
			mBackButton.setBackgroundResource(2130837526);
		}
		if (mWebView.canGoForward()) {
			mForwardButton.setBackgroundResource(2130837765);
		} else {
			mForwardButton.setBackgroundResource(2130837764);
		}
	}

	/**
	 * Cancels timerTask and tm and clears them, so a second call skips both. It then stops any
	 * page load and dismisses the dialog.
	 */
	public void closeWebView() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (tm != null) {
			tm.cancel();
			tm = null;
		}
		if (mWebView != null)
			mWebView.stopLoading();
		dismissWebView();
	}

	/**
	 * 当关闭事件发生回调
	 */
	@Override
	public void closeWebViewUI() {
		closeWebView();
	}

	/**
	 * Plays the slide-out animation on the content area, with WebViewShowListener attached, unless
	 * isAnimation is true; nothing in this class changes isAnimation from false.
	 */
	public final void downAnimate() {
		if (!isAnimation) {
			Animation a = AnimationLoader.getSlideOutAnimation();
			a.setAnimationListener(new WebViewShowListener(this));
			mContent.startAnimation(a);
		}
	}

	/**
	 * Clears the shared ProjectModule.enabled flag that onCreate set, then dismisses the dialog.
	 */
	public final void dismissWebView() {
		ProjectModule.enabled = false;
		dismiss();
	}

	public Timer getTimer() {
		return tm;
	}

	public TimerTask getTimerTask() {
		return timerTask;
	}

	public WebView getWebView() {
		return mWebView;
	}

	/**
	 * Despite its name, this navigates. If the page has history, it goes back and returns true;
	 * otherwise it returns false, so the caller can handle the back key its usual way.
	 */
	public boolean canGoBack() {
		Logger.log("[canGoBack()]" + mWebView.canGoBack());
		// 网页可以进行后退动作
		if (mWebView.canGoBack() == true) {
			mWebView.goBack();
			return true;
		}
		// 网页处在顶层，没有可以后退的page，那么就按正常的反应动作
		else {

			return false;
		}
	}

	/**
	 * Mirrors downAnimate with the slide-in animation and WebViewHideListener, behind the same
	 * isAnimation guard.
	 */
	public final void upAnimate() {
		if (!isAnimation) {
			Animation a = AnimationLoader.getSlideInAnimation();
			a.setAnimationListener(new WebViewHideListener(this));
			mContent.startAnimation(a);
		}
	}
}
