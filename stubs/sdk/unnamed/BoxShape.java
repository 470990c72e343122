package unnamed;

import android.graphics.Matrix;

/**
 * Stand-in for the outside 2D engine: an entity with a width and height (the engine's rectangular
 * shape). It is a touch area: a scene point hits it when it falls inside the transformed box.
 */
public class BoxShape extends CardParent implements TouchArea {

	protected float width, height;

	public BoxShape(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public void setWidth(float w) { width = w; }
	public void setHeight(float h) { height = h; }
	public float getWidthScaled() { return width * scaleX; }
	public float getHeightScaled() { return height * scaleY; }

	/** Local-to-scene mapping of points. */
	public Transform getTransform() {
		return new Transform(getSceneTransform());
	}

	public float[] toLocal(float sx, float sy) {
		Matrix inv = new Matrix();
		getSceneTransform().invert(inv);
		float[] p = new float[] { sx, sy };
		inv.mapPoints(p);
		return p;
	}

	public boolean contains(float sx, float sy) {
		float[] p = toLocal(sx, sy);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= width && p[1] <= height;
	}

	/** Not consumed unless a subclass handles it. */
	public boolean onTouch(TouchEvent event, float localX, float localY) {
		return false;
	}

	public static class Transform {
		private final Matrix matrix;

		Transform(Matrix m) {
			matrix = m;
		}

		/** Maps x,y pairs in place. */
		public void transform(float[] points) {
			matrix.mapPoints(points);
		}
	}
}
