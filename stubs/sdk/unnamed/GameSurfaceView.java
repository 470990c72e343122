package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * Stand-in for the outside 2D engine: the render surface. Instead of GL it draws the engine's
 * scene in onDraw on a Canvas, scaled from the camera to the view, leaving transparent whatever
 * no sprite covers (the game's views sit below and above it). Touches go to the engine.
 */
public class GameSurfaceView extends SurfaceView {

	private GameEngine engine;
	private boolean drawing;

	public GameSurfaceView(Context context) {
		super(context);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		setWillNotDraw(false);
	}

	/** GL config debugging; nothing to set without GL. */
	public void setDebugEnabled(boolean debug) {
	}

	public void attachEngine(GameEngine engine) {
		this.engine = engine;
		engine.setSurface(this);
	}

	public void onResume() {
		drawing = true;
		postInvalidate();
	}

	public void onPause() {
		drawing = false;
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (engine == null || !drawing)
			return;
		GameCamera cam = engine.getCamera();
		synchronized (engine) {
			GameScene scene = engine.getScene();
			if (scene == null)
				return;
			int save = canvas.save();
			canvas.scale(getWidth() / cam.getWidth(), getHeight() / cam.getHeight());
			canvas.translate(-cam.getX(), -cam.getY());
			scene.draw(canvas);
			canvas.restoreToCount(save);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (engine == null || engine.getScene() == null)
			return false;
		engine.onTouch(event, getWidth(), getHeight());
		return true;
	}
}
