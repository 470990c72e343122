package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Stand-in for the outside 2D engine: the engine. Its update thread ticks about 60 times a second:
 * it runs the runnables posted with runOnUpdateThread, ticks every registered update handler with
 * the elapsed seconds, then updates the scene, and asks the surface to draw again. It owns the
 * texture and font managers and the sound and music groups.
 */
public class GameEngine {

	private final GameEngineOptions options;
	private final ArrayList<Updatable2> handlers = new ArrayList<Updatable2>();
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundPoolSoundGroup soundManager;
	private final MediaPlayerSoundGroup musicManager;
	private GameScene scene;
	private GameSurfaceView surface;
	private Thread thread;
	private volatile boolean running;
	private long lastTick;
	private Vibrator vibrator;
	private final Object threadLock = new Object();

	public GameEngine(GameEngineOptions options) {
		this.options = options;
		soundManager = options.isSoundEnabled() ? new SoundPoolSoundGroup() : null;
		musicManager = options.isMusicEnabled() ? new MediaPlayerSoundGroup() : null;
	}

	public GameEngineOptions getOptions() { return options; }
	public GameCamera getCamera() { return options.getCamera(); }
	public TextureManager getTextureManager() { return textureManager; }
	public FontManager getFontManager() { return fontManager; }
	public SoundPoolSoundGroup getSoundManager() { return soundManager; }
	public MediaPlayerSoundGroup getMusicManager() { return musicManager; }

	/** Takes the vibrator; true when the device has one. */
	public boolean prepare(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		return vibrator != null;
	}

	public GameScene getScene() { return scene; }

	public void setScene(GameScene scene) {
		synchronized (this) {
			this.scene = scene;
		}
	}

	public void onLoadComplete(GameScene scene) {
		setScene(scene);
	}

	void setSurface(GameSurfaceView surface) {
		this.surface = surface;
	}

	public void registerUpdateHandler(Updatable2 h) {
		synchronized (handlers) {
			handlers.add(h);
		}
	}

	public void unregisterUpdateHandler(Updatable2 h) {
		synchronized (handlers) {
			handlers.remove(h);
		}
	}

	public void runOnUpdateThread(Runnable r) {
		synchronized (runnables) {
			runnables.add(r);
		}
	}

	public boolean isRunning() { return running; }

	public void start() {
		synchronized (threadLock) {
		if (running)
			return;
		running = true;
		lastTick = System.nanoTime();
		thread = new Thread("UpdateThread") {
			public void run() {
				while (running) {
					long now = System.nanoTime();
					float secs = (now - lastTick) / 1e9f;
					lastTick = now;
					onUpdate(secs);
					GameSurfaceView s = surface;
					if (s != null)
						s.postInvalidate();
					try {
						Thread.sleep(16);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
		}
	}

	public void stop() {
		Thread t;
		synchronized (threadLock) {
			running = false;
			t = thread;
			thread = null;
		}
		if (t != null && t != Thread.currentThread()) {
			t.interrupt();
			try {
				t.join(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** One tick: posted runnables, update handlers, then the scene. */
	public void onUpdate(float seconds) {
		Runnable[] rs;
		synchronized (runnables) {
			rs = runnables.toArray(new Runnable[runnables.size()]);
			runnables.clear();
		}
		Updatable2[] hs;
		synchronized (handlers) {
			hs = handlers.toArray(new Updatable2[handlers.size()]);
		}
		synchronized (this) {
			for (int i = 0; i < rs.length; i++)
				rs[i].run();
			for (int i = 0; i < hs.length; i++)
				hs[i].update(seconds);
			if (scene != null)
				scene.onUpdate(seconds);
		}
	}

	/** A touch on the surface (viewW x viewH pixels), handed to the scene on the update thread. */
	public void onTouch(MotionEvent e, int viewW, int viewH) {
		GameCamera cam = getCamera();
		final TouchEvent te = new TouchEvent(e.getActionMasked(),
				cam.getX() + e.getX() * cam.getWidth() / Math.max(1, viewW),
				cam.getY() + e.getY() * cam.getHeight() / Math.max(1, viewH));
		runOnUpdateThread(new Runnable() {
			public void run() {
				if (scene != null)
					scene.onSceneTouch(te);
			}
		});
	}

	/** Stops the update thread and releases the sound and music groups. */
	public void release() {
		stop();
		if (soundManager != null)
			soundManager.releaseAll();
		if (musicManager != null)
			musicManager.releaseAll();
	}
}
