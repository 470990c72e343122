/*
 * Host side: stands in for the device's surfaces, which Robolectric doesn't make (its SurfaceView
 * holder never reports a surface and locks no canvas). A SurfaceView gets a surface once it is
 * attached and laid out: its holder's callbacks hear surfaceCreated/surfaceChanged, lockCanvas
 * hands out a Canvas over a bitmap of the view's size, unlockCanvasAndPost shows that frame
 * (frame(view); the view draws it, so it is in GameHost's screenshots), and detaching destroys the surface.
 * Used with @Config(shadows = ShadowHostSurfaceView.class) by the tests that show a SurfaceView
 * drawn by its own thread (the level map, com.elteria.view.MapView).
 */
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(SurfaceView.class)
public class ShadowHostSurfaceView extends ShadowSurfaceView {
	@RealObject
	private SurfaceView view;
	private final Holder holder = new Holder();
	private boolean inDraw;

	/** The last frame the view's thread posted, or null. */
	public static Bitmap frame(SurfaceView v) {
		ShadowHostSurfaceView s = org.robolectric.shadow.api.Shadow.extract(v);
		return s.holder.shown;
	}

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Override
	@Implementation
	protected void onAttachedToWindow() {
		view.setWillNotDraw(false); // the surface's content is drawn with the window (draw below)
		view.post(new Runnable() {
			public void run() {
				holder.create();
			}
		});
	}

	@Implementation
	protected void onDetachedFromWindow() {
		holder.destroy();
		reflector(SurfaceViewReflector.class, view).onDetachedFromWindow();
	}

	/** The window's picture (GameHost.screenshot) shows the last posted frame where the view is. */
	@Implementation
	protected void draw(Canvas canvas) {
		if (inDraw) { // SurfaceView.draw calls View.draw, which comes back here
			reflector(ViewReflector.class, view).draw(canvas);
			return;
		}
		inDraw = true;
		try {
			reflector(SurfaceViewReflector.class, view).draw(canvas);
		} finally {
			inDraw = false;
		}
		Bitmap f = holder.shown;
		if (f != null)
			canvas.drawBitmap(f, 0, 0, null);
	}

	@ForType(View.class)
	interface ViewReflector {
		@Direct
		void draw(Canvas canvas);
	}

	@ForType(SurfaceView.class)
	interface SurfaceViewReflector {
		@Direct
		void onDetachedFromWindow();

		@Direct
		void draw(Canvas canvas);
	}

	final class Holder implements SurfaceHolder {
		private final Set<Callback> callbacks = new CopyOnWriteArraySet<Callback>();
		private int format = PixelFormat.OPAQUE;
		private volatile boolean created;
		private Bitmap drawing;
		volatile Bitmap shown;

		void create() {
			if (created || view.getWindowToken() == null)
				return;
			created = true;
			for (Callback c : callbacks)
				c.surfaceCreated(this);
			for (Callback c : callbacks)
				c.surfaceChanged(this, format, width(), height());
		}

		void destroy() {
			if (!created)
				return;
			created = false;
			for (Callback c : callbacks)
				c.surfaceDestroyed(this);
		}

		private int width() {
			return Math.max(1, view.getWidth() > 0 ? view.getWidth() : view.getRootView().getWidth());
		}

		private int height() {
			return Math.max(1, view.getHeight() > 0 ? view.getHeight() : view.getRootView().getHeight());
		}

		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
			this.format = format;
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		public synchronized Canvas lockCanvas() {
			if (!created)
				return null;
			drawing = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
			return new Canvas(drawing);
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			shown = drawing;
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, width(), height());
		}

		public Surface getSurface() {
			return null;
		}
	}
}
