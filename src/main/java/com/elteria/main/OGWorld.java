/*
 * Runs the game as an Android activity: it sizes the display, builds the engine and the view
 * stack, and then drives startup. b() measures the screen, publishes static scales and offsets
 * through applyScreenSize and returns an engine with an 800x480 landscape camera. a() puts the
 * engine's surface view under four RelativeLayout layers and creates hud, which d() registers
 * before returning the game view. c() loads the database, sounds and images, then posts message
 * 114 to loadHandler. e() starts the session and either requests game parameters or shows a
 * network error; back presses and pause/resume reach the game as EventBus events and music calls.
 */
package com.elteria.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elteria.view.OGLoadingLogin;
import com.elteria.view.OGMSGBox;
import com.og.unite.data.OGSdkUser;
import com.og.unite.main.OGSdkPlatform;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import unnamed.GameMessageHandler;
import unnamed.RedPackManager;
import unnamed.ChallengeTaskModule;
import unnamed.SceneManager;
import unnamed.GameData;
import unnamed.ServerConfig;
import unnamed.StateMachine;
import unnamed.UserData;
import unnamed.GameUtils;
import unnamed.CameraHelper;
import unnamed.CrashReportHelper;
import unnamed.ThranReportHelper;
import unnamed.UmengAnalyticsHelper;
import unnamed.GameEngine;
import unnamed.GameCamera;
import unnamed.GameEngineOptions;
import unnamed.ScreenOrientation;
import unnamed.ResolutionPolicy;
import unnamed.GameScene;
import unnamed.GameSurfaceView;
import com.og.base.log.ValvaNix;
import unnamed.Logger;
import unnamed.LogTag;
import unnamed.LogModule;
import unnamed.GameController;
import unnamed.SoundManager;
import unnamed.PhotoController;
import unnamed.DatabaseUtil;
import unnamed.HallController;
import unnamed.GameEvent;
import unnamed.EventBus;
import unnamed.ItemImageCache;
import unnamed.GameMessageHandler2;

public class OGWorld extends BaseGameActivity implements View.OnClickListener
{

	/**
	 * Assigned in onCreate and read by c() for DatabaseUtil, so c() needs onCreate's non-exit
	 * branch to have run first.
	 */
	public Context appContext = null;
	/**
	 * Tick rate handed to the StateMachine that a() creates as hud.
	 */
	private float frameRate = 60f;
	public static boolean initialized = false;
	/**
	 * Time in ms of the last back press that got through; ignored presses leave it unchanged.
	 */
	public static long lastBackPressTime = 0;
	/**
	 * Set in both onCreate and b(); c(), e() and initGameParams reach the handlers and strings
	 * through it.
	 */
	public static OGWorld instance;
	/**
	 * Pixel size that b() swaps so that screenWidth is the longer side.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static float density;
	/**
	 * applyScreenSize overwrites these with the screen's ratio to the 800x480 camera, e.g.
	 * 1280x720 gives 1.6 and 1.5.
	 */
	public static float scaleX = 1f;
	public static float scaleY = 1f;
	public static float maxScaleX = 1.5f;
	public static float maxScaleY = 1.5f;
	public static String sessionKey;
	public static float uiScale = 1;
	public static float spriteScale = 1;
	public static boolean isDebugMode;
	public static int retryCount = 0;
	public static int frameCount = 0;

	public static String lastCacheKey;

	/**
	 * Starts as the display density; when isScaled is set, it becomes the factor that fits 480x320
	 * into the screen.
	 */
	public static float scaleFactor;

	/**
	 * Keeps the raw density after scaleFactor may have been replaced.
	 */
	public static float baseScale;

	/**
	 * Set only at density 1.0 on a screen other than 480x320.
	 */
	public static boolean isScaled;

	/**
	 * Margin that centres the scaled 480x320 area horizontally; offsetY does the same vertically.
	 */
	public static int offsetX;

	public static int offsetY;

	public static String lastValue;
	// Login dates, filled by HallController.refreshLoginDates (today's date is sessionKey).
	public static String firstLoginDate, lastLoginDate;
	// Whether sessionKey lies in the bbg_start_time..bbg_finish_time window.
	public static boolean inBbgTime;
	/**
	 * Created once in a() and registered with the engine in d(), so a() must run before d().
	 */
	public StateMachine hud;
	/**
	 * RelativeLayout draws later children on top, so topLayout covers buttonLayout, which covers
	 * the foreground and background layers.
	 */
	public RelativeLayout topLayout;
	public RelativeLayout buttonLayout;
	public RelativeLayout foregroundLayout;
	public RelativeLayout backgroundLayout;
	public Handler mainHandler = new GameMessageHandler2(this);
	public Handler loadHandler = new GameMessageHandler(this);

	/**
	 * Clears the "chalVersion" preference when getAppVersion is blank or differs from
	 * getAppVersionName, e.g. "1.2" against "1.3", then stores the current name in every case.
	 */
	private void saveChalVersion()
	{
		String lastVersion = GameUtils.getAppVersion();
		String currVersion = GameUtils.getAppVersionName();
		if (lastVersion.trim().length() == 0)
			GameUtils.saveStringPref("chalVersion", "");
		else if (lastVersion.compareTo(currVersion) != 0)
			GameUtils.saveStringPref("chalVersion", "");
		GameUtils.saveAppVersion(currVersion);
	}

	/**
	 * Wraps its content and sits at the bottom centre; used for buttonLayout.
	 */
	private RelativeLayout.LayoutParams getWrapParams()
	{
		RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		llp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		llp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return llp;
	}

	/**
	 * Fills the parent; the bottom and centre rules only matter if the parent is larger.
	 */
	private RelativeLayout.LayoutParams getFillParams()
	{
		RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		llp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		llp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return llp;
	}

	@Override
	protected void a()
	{
		this.G = new GameSurfaceView(this);
		this.G.setDebugEnabled(false);
		this.G.attachEngine(F);
		RelativeLayout layout = new RelativeLayout(this);
		backgroundLayout = new RelativeLayout(this);
		foregroundLayout = new RelativeLayout(this);
		buttonLayout = new RelativeLayout(this);
		topLayout = new RelativeLayout(this);

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

		RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
				super.o());
		// The surface view goes in first so that every layer added after it draws over the game.
		layout.addView(G, llp);
		layout.addView(backgroundLayout, getFillParams());
		layout.addView(foregroundLayout, getFillParams());
		layout.addView(buttonLayout, getWrapParams());
		layout.addView(topLayout, getFillParams());
		this.setContentView(layout, lp);
		// Keeps the first StateMachine if a() runs again.
		if (hud == null)
		{
			hud = new StateMachine(frameRate);
		}
	}

	/**
	 * Truncates both sides to whole pixels, then derives scaleX/scaleY, the 480x320 fit factor
	 * with its centring offsets, and uiScale/spriteScale.
	 */
	public void applyScreenSize(float width, float height)
	{
		// Normalize to landscape: width is always the longer side
		if (height > width)
		{
			int temp = (int) height;
			height = (int) width;
			width = temp;
		}
		else
		{
			width = (int) width;
			height = (int) height;
		}

		isScaled = false;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		scaleFactor = metrics.density;
		baseScale = scaleFactor;
		if (scaleFactor == 1.0f)
		{
			if (width != 480 || height != 320)
				isScaled = true;
		}
		else if (scaleFactor == 1.5f)
		{

		}
		else if (scaleFactor == 2)
		{

		}
		// Ratios to the 800x480 camera; the branch locals of the same name shadow these and never
		// change them.
		scaleX = width / 800;
		scaleY = height / 480;

		// Worked case, density 1.0 at 800x480: the ratios are 1.667 and 1.5, so scaleFactor = 1.5,
		// offsetY = 0 and offsetX = (800 - 720) / 2 = 40.
		if (isScaled)
		{
			float scaleX = (float) width / 480f;
			float scaleY = (float) height / 320f;

			if (scaleX < scaleY)
			{
				scaleFactor = scaleX;
				offsetX = (int) (scaleFactor * 480 - width) / 2;
				offsetY = (int) (height - scaleFactor * 320) / 2;
			}
			else
			{
				scaleFactor = scaleY;
				offsetY = (int) (scaleFactor * 320 - height) / 2;
				offsetX = (int) (width - scaleFactor * 480) / 2;
			}
			// The smaller of the two ratios to 1024x768 wins; at 800x480 that is 480/768 = 0.625.
			float tempScale1 = width / 1024f;
			float tempScale2 = height / 768f;
			if (tempScale1 <= tempScale2)
			{
				uiScale = tempScale1;
				spriteScale = tempScale1;
			}
			else
			{
				spriteScale = tempScale2;
				uiScale = tempScale2;
			}
		}
		else
		{
			// scaleFactor stays the density here; the axis with the larger ratio gets a centring
			// offset, e.g. density 1.5 at 1280x720 gives offsetX = (1280 - 720) / 2 = 280.
			float scaleX = (float) width / 480f;
			float scaleY = (float) height / 320f;
			if (scaleX < scaleY)
			{
				offsetX = 0;
				offsetY = (int) (height - scaleFactor * 320) / 2;
			}
			else if (scaleX > scaleY)
			{
				offsetY = 0;
				offsetX = (int) (width - scaleFactor * 480) / 2;
			}
			else
			{
				offsetX = 0;
				offsetY = 0;
			}
			float tempScale1 = width / 1024f;
			float tempScale2 = height / 768f;
			tempScale1 = tempScale1 > tempScale2 ? tempScale2 : tempScale1;
			// The smaller 1024x768 ratio is boosted by width tier: 1.7 up to 480, 1.4 below 1000
			// and 1.1 above, e.g. 1280x720 gives 0.9375 × 1.1 ≈ 1.03.
			if (width <= 480)
			{
				spriteScale = tempScale1 * 1.7f;
				uiScale = tempScale1 * 1.7f;
			}
			else if (width > 480 && width < 1000)
			{
				spriteScale = tempScale1 * 1.4f;
				uiScale = tempScale1 * 1.4f;
			}
			else
			{
				spriteScale = tempScale1 * 1.1f;
				uiScale = tempScale1 * 1.1f;
			}
		}
	}

	/**
	 * applyScreenSize runs before screenWidth and screenHeight are set, so it reads only its own
	 * arguments.
	 */
	@Override
	public GameEngine b()
	{
		instance = this;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		applyScreenSize(metrics.widthPixels, metrics.heightPixels);

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		density = metrics.density;

		if (screenHeight > screenWidth)
		{
			int wi = screenWidth;
			screenWidth = screenHeight;
			screenHeight = wi;
		}
		GameUtils.initScreenScale();
		GameUtils.detectDeviceType();
		// The fixed 800x480 camera is the base that scaleX and scaleY are measured against.
		GameCamera camera = new GameCamera(0, 0, 800, 480);
		GameEngineOptions option = new GameEngineOptions(true, ScreenOrientation.LANDSCAPE, new ResolutionPolicy(), camera);
		option.setSoundEnabled(true);
		option.setMusicEnabled(true);
		return new GameEngine(option);
	}

	/**
	 * Reads appContext, so it depends on onCreate having assigned it.
	 */
	@Override
	public void c()
	{

		DatabaseUtil.setContext(appContext);
		DatabaseUtil.init();
		DatabaseUtil.ensureSettingTable();
		UserData.rightsManager.load();
		SoundManager.loadButtonSounds();
		SoundManager.loadMusic(); // the hall music plays from the first hall on
		ChallengeTaskModule.getInstance().loadChalList();
		RedPackManager.getInstance().startNickThread();
		ItemImageCache.getInstance().initUrlMaps();
		ItemImageCache.getInstance().preloadImages(800, 700, 600, 1000);
		Logger.debug("[onLoadResources]");
		// Hands the next loading step to loadHandler after these resources are loaded.
		Message message = new Message();
		message.what = 114;
		instance.loadHandler.sendMessage(message);
	}

	@Override
	public GameScene d()
	{
		F.registerUpdateHandler(hud);
		return GameController.getInstance().getGameView();
	}

	@Override
	public void e()
	{
		GameData.getInstance().viewReady = true; // the table scene is loaded: GameController.onActivated may lay it out
		saveChalVersion();
		HallController.getInstance().activate(); // makes the hall the active controller, so its events are handled
		initSession();
		// Without a network, the game parameters and event 1114209 are skipped and a message box
		// appears instead.
		if (GameUtils.isNetworkAvailable())
		{
			initGameParams();
			OGLoadingLogin.getInstance().updateLoading(0);
			GameEvent temp = new GameEvent(1114209);
			EventBus.getInstance().addEvent(temp);
		}
		else
		{
			OGMSGBox.getInstance().showMsg(instance.getString(R.string.networkerror), instance.getString(R.string.networkerror_details),
					1114143, 1114177);
		}
		// Runs whichever branch was taken.
		ServerConfig.init();
	}

	public void initSession()
	{
		GameUtils.addByte((byte) 1);
		// getSessionId is called before getmSessionID is read into paymentKey.
		OGSdkUser.getInstance().getSessionId();
		UserData.paymentKey = OGSdkUser.getInstance().getmSessionID();

		ServerConfig.fetchServerInfo();
		ThranReportHelper.init(this);
	}

	/**
	 * Sends one "|"-joined key list to the SDK, then reads each parameter through
	 * GameUtils.getGameParam.
	 */
	public void initGameParams()
	{
		OGSdkPlatform.initGameParamsByKey(instance, GameUtils.getAppId(),
				"upgrade|btnbuymember|gameparam|btnservicecost");

		GameUtils.getGameParam("upgrade");
		GameUtils.getGameParam("btnbuymember");
		GameUtils.getGameParam("gameparam");
		GameUtils.getGameParam("gamesconsume");
		GameUtils.getGameParam("btnservicecost");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Logger.debug("OGWorld.onActivityResult() requestCode="
				+ requestCode + " resultCode=" + resultCode);
		// A result that CameraHelper claims switches to the photo loading view; any other result
		// hides the timed loading view.
		if (CameraHelper.handleActivityResult(requestCode, resultCode, data))
			PhotoController.showFastLoading();
		else
			GameUtils.hideTimeLoading();
	}

	@Override
	public void onClick(View view)
	{

	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		Logger.debug("[onCreate].mClickExit=" + UserData.isTutorialDone);
		// When this flag is already set, the app exits and none of the setup below runs, including
		// super.onCreate.
		if (UserData.isTutorialDone)
		{
			GameUtils.exitApp();
		}
		else
		{
			GameUtils.elapsedTime = System.currentTimeMillis();
			super.onCreate(pSavedInstanceState);

			// 1000 × 60 × 3 = 180000 ms, i.e. three minutes.
			UmengAnalyticsHelper.setSessionContinueMillis(1000 * 60 * 3);
			instance = this;
			Logger.setLogLevel(LogTag.DEV_ALL);
			Logger.setLogModule(LogModule.MODULE_ALL);
			// The debug log window (floating icon) is shown in a debug build only: one whose
			// manifest marks it debuggable.
			isDebugMode = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			if (isDebugMode)
				new ValvaNix(this);
			CrashReportHelper.init(this); // crash reports (Bugly); nothing else starts them
			if (this.F.prepare(this))
				p();

			// Set after the engine steps above, before ServerConfig and the SDK start.
			this.appContext = this.getApplicationContext();

			boolean initResult = ServerConfig.loadConfig();
			// A failed config load is only logged; startup continues.
			if (!initResult)
			{
				Logger.debug("[OGConfig.initData()].faild");
			}
			UmengAnalyticsHelper.updateOnlineConfig(this);
			UserData.initAlarmThreshold();
			GameUtils.addByte((byte) 0);

			OGLoadingLogin.getInstance().showLoading(5);
			OGSdkPlatform.setConnectLog(false);
			OGSdkPlatform.initSDK(this);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		Logger.debug("[onKeyUp]" + keyCode);
		// Presses at 1000 and 1300 ms: the second is dropped (300 ≤ 500), and since the stamp
		// stays at 1000, a press at 1600 is accepted.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Logger.debug("xixxx 1");
			long currTime = System.currentTimeMillis();

			// Ignore repeated back presses within 500 ms
			if (currTime - lastBackPressTime > 500)
			{
				Logger.debug("xixxx 2 mLastPressBackKey=" + lastBackPressTime);
				lastBackPressTime = currTime;
				GameEvent gameMsg = new GameEvent(65537);
				EventBus.getInstance().addEvent(gameMsg);
			}
		}

		// Returning true for every key without calling super means the activity's default back
		// handling never runs; back reaches the game only as event 65537.
		return true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Both music tracks are paused here and resumed in onResume.
		SoundManager.pauseMusic();
		SoundManager.pauseHallMusic();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SoundManager.resumeMusic();
		SoundManager.resumeHallMusic();
	}

	/**
	 * One SceneManager per activity instance, created with it.
	 */
	private final SceneManager sceneManager = new SceneManager();

	public SceneManager getSceneManager()
	{
		return sceneManager;
	}
}
