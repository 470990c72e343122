package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Stand-in for the outside 2D engine: the scene, root of the drawn tree. It holds the registered
 * touch areas (the last registered is asked first; the area that takes a DOWN gets the MOVEs and
 * the UP that follow it) and a queue of runnables run on the next update.
 */
public class GameScene extends CardParent {

	private final ArrayList<TouchArea> touchAreas = new ArrayList<TouchArea>();
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private TouchArea boundArea;

	public void registerTouchArea(TouchArea area) {
		synchronized (touchAreas) {
			touchAreas.add(area);
		}
	}

	public boolean unregisterTouchArea(TouchArea area) {
		synchronized (touchAreas) {
			if (boundArea == area)
				boundArea = null;
			return touchAreas.remove(area);
		}
	}

	public ArrayList<TouchArea> getTouchAreas() {
		return touchAreas;
	}

	public void postRunnable(Runnable r) {
		synchronized (runnables) {
			runnables.add(r);
		}
	}

	public void onUpdate(float seconds) {
		Runnable[] rs;
		synchronized (runnables) {
			rs = runnables.toArray(new Runnable[runnables.size()]);
			runnables.clear();
		}
		for (int i = 0; i < rs.length; i++)
			rs[i].run();
		super.onUpdate(seconds);
	}

	/** A touch in scene coordinates; true when an area took it. */
	public boolean onSceneTouch(TouchEvent event) {
		TouchArea bound = boundArea;
		if (bound != null && event.getAction() != MotionEvent.ACTION_DOWN) {
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				boundArea = null;
			float[] p = bound.toLocal(event.getX(), event.getY());
			return bound.onTouch(event, p[0], p[1]);
		}
		TouchArea[] areas;
		synchronized (touchAreas) {
			areas = touchAreas.toArray(new TouchArea[touchAreas.size()]);
		}
		for (int i = areas.length - 1; i >= 0; i--) {
			TouchArea a = areas[i];
			if (a instanceof CardParent && !isShown((CardParent) a))
				continue;
			if (!a.contains(event.getX(), event.getY()))
				continue;
			float[] p = a.toLocal(event.getX(), event.getY());
			if (a.onTouch(event, p[0], p[1])) {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
					boundArea = a;
				return true;
			}
		}
		return false;
	}

	/** Visible and attached, up to this scene. */
	private boolean isShown(CardParent e) {
		while (e != null) {
			if (!e.isVisible())
				return false;
			if (e == this)
				return true;
			e = e.getParent();
		}
		return false;
	}
}
