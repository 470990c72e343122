package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.view.Gravity;

import unnamed.GameEngine;
import unnamed.GameEngineOptions;
import unnamed.GameScene;
import unnamed.GameSurfaceView;
import unnamed.ScreenOrientation;

/**
 * Stand-in for the outside 2D engine's game activity (AndEngine GLES1 BaseGameActivity, with its
 * obfuscated names): onCreate loads the engine (b()), applies its options and sets the content
 * view (a()). The first resume, and later any resume with window focus, resumes the game: the
 * first time it loads resources (c()), the scene (d()), sets the scene and calls e(); then it
 * starts the engine's update thread. Pause or focus loss stops it; destroy releases the engine.
 */
public abstract class BaseGameActivity extends Activity {

	protected GameEngine F;
	public GameSurfaceView G;
	public boolean mHasWindowFocused;
	public boolean isForeground;
	private boolean mPaused = true;
	private boolean mGameLoaded;

	/** Sets the content view (with G). */
	protected abstract void a();

	/** Makes the engine. */
	public abstract GameEngine b();

	/** Loads resources. */
	public abstract void c();

	/** Makes the scene. */
	public abstract GameScene d();

	/** Called once the game is loaded. */
	public abstract void e();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPaused = true;
		F = b();
		applyEngineOptions(F.getOptions());
		a();
	}

	private void applyEngineOptions(GameEngineOptions o) {
		if (o.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (o.isSoundEnabled() || o.isMusicEnabled())
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setRequestedOrientation(o.getOrientation() == ScreenOrientation.LANDSCAPE
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/** Layout params for the render surface: fill the parent, centred. */
	protected FrameLayout.LayoutParams o() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}

	/** Hook called after the engine took the vibrator; nothing by default. */
	protected void p() {
	}

	protected void onResume() {
		super.onResume();
		if (mPaused && (mHasWindowFocused || !mGameLoaded))
			doResume();
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mHasWindowFocused = hasFocus;
		if (hasFocus) {
			if (mPaused)
				doResume();
		} else if (!mPaused) {
			doPause();
		}
	}

	private void doResume() {
		if (!mGameLoaded) {
			c();
			GameScene scene = d();
			F.onLoadComplete(scene);
			e();
			mGameLoaded = true;
		}
		mPaused = false;
		isForeground = true;
		F.start();
		if (G != null)
			G.onResume();
	}

	private void doPause() {
		mPaused = true;
		isForeground = false;
		F.stop();
		if (G != null)
			G.onPause();
	}

	protected void onPause() {
		super.onPause();
		if (!mPaused)
			doPause();
	}

	protected void onDestroy() {
		super.onDestroy();
		if (F != null)
			F.release();
	}

	public GameEngine getEngine() {
		return F;
	}

	public boolean hasWindowFocused() {
		return mHasWindowFocused;
	}

	/** Runs r on the engine's update thread. */
	public void post(Runnable r) {
		F.runOnUpdateThread(r);
	}
}
