package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * Stand-in for the outside 2D engine (AndEngine GLES1, obfuscated): its entity, a node of the
 * scene tree. Children draw in list order (later ones on top); position, rotation, scale and
 * visibility apply to the node and its children, colour and alpha to the node alone. Update handlers registered on a node
 * are ticked with the elapsed seconds by the engine's update thread.
 */
public class CardParent {

	protected float x, y;
	protected float rotation;
	protected float scaleX = 1f, scaleY = 1f;
	protected float scaleCenterX, scaleCenterY;
	protected float red = 1f, green = 1f, blue = 1f, alpha = 1f;
	protected boolean visible = true;
	private CardParent parent;
	private final ArrayList<CardParent> children = new ArrayList<CardParent>();
	private final ArrayList<Updatable2> handlers = new ArrayList<Updatable2>();

	public CardParent() {
	}

	public CardParent(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public void setX(float x) { this.x = x; }
	public void setY(float y) { this.y = y; }

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getRotation() { return rotation; }
	public void setRotation(float rotation) { this.rotation = rotation; }

	public float getScale() { return scaleX; }
	public float getScaleX() { return scaleX; }
	public float getScaleY() { return scaleY; }
	public void setScaleX(float s) { scaleX = s; }
	public void setScaleY(float s) { scaleY = s; }

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setScaleCenter(float cx, float cy) {
		scaleCenterX = cx;
		scaleCenterY = cy;
	}

	public float getRed() { return red; }
	public float getGreen() { return green; }
	public float getBlue() { return blue; }
	public float getAlpha() { return alpha; }
	public void setAlpha(float a) { alpha = a; }

	public void setColor(float r, float g, float b) {
		red = r;
		green = g;
		blue = b;
	}

	public void setColor(float r, float g, float b, float a) {
		setColor(r, g, b);
		alpha = a;
	}

	public boolean isVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }

	public CardParent getParent() { return parent; }
	public boolean hasParent() { return parent != null; }
	public void setParent(CardParent p) { parent = p; }

	/** As in the engine, an entity that still has a parent can't be attached again. */
	public void attachChild(CardParent child) {
		attachChild(child, children.size());
	}

	public void attachChild(CardParent child, int index) {
		if (child.hasParent())
			throw new IllegalStateException("entity already has a parent");
		synchronized (children) {
			children.add(Math.max(0, Math.min(index, children.size())), child);
		}
		child.setParent(this);
	}

	public boolean detachChild(CardParent child) {
		boolean removed;
		synchronized (children) {
			removed = children.remove(child);
		}
		if (removed)
			child.setParent(null);
		return removed;
	}

	public CardParent getChild(int index) {
		return children.get(index);
	}

	public int getChildCount() {
		return children.size();
	}

	public int getChildIndex(CardParent child) {
		return children.indexOf(child);
	}

	/** Moves a child to another place in the drawing order; a non-child is left alone. */
	public void setChildIndex(CardParent child, int index) {
		synchronized (children) {
			if (children.remove(child))
				children.add(Math.max(0, Math.min(index, children.size())), child);
		}
	}

	public CardParent findChild(CardOwner matcher) {
		synchronized (children) {
			for (int i = 0; i < children.size(); i++) {
				if (matcher.matchesCard(children.get(i)))
					return children.get(i);
			}
		}
		return null;
	}

	public void registerUpdateHandler(Updatable2 h) {
		synchronized (handlers) {
			handlers.add(h);
		}
	}

	public boolean unregisterUpdateHandler(Updatable2 h) {
		synchronized (handlers) {
			return handlers.remove(h);
		}
	}

	/** One engine tick: this node's handlers, then its children. */
	public void onUpdate(float seconds) {
		Updatable2[] hs;
		synchronized (handlers) {
			hs = handlers.toArray(new Updatable2[handlers.size()]);
		}
		for (int i = 0; i < hs.length; i++)
			hs[i].update(seconds);
		CardParent[] cs;
		synchronized (children) {
			cs = children.toArray(new CardParent[children.size()]);
		}
		for (int i = 0; i < cs.length; i++)
			cs[i].onUpdate(seconds);
	}

	/** Rotation turns around the centre of the node's size; scale around the scale centre. */
	protected void applyTransform(Matrix m) {
		m.preTranslate(x, y);
		if (rotation != 0)
			m.preRotate(rotation, getWidth() / 2f, getHeight() / 2f);
		if (scaleX != 1f || scaleY != 1f)
			m.preScale(scaleX, scaleY, scaleCenterX, scaleCenterY);
	}

	/** Parent-to-scene transform times this node's own one. */
	public Matrix getSceneTransform() {
		Matrix m = parent != null ? parent.getSceneTransform() : new Matrix();
		applyTransform(m);
		return m;
	}

	public float getWidth() { return 0; }
	public float getHeight() { return 0; }

	/** Draws this node and its children onto canvas (already in the parent's coordinates). */
	public void draw(Canvas canvas) {
		if (!visible)
			return;
		int save = canvas.save();
		Matrix m = new Matrix();
		applyTransform(m);
		canvas.concat(m);
		onDraw(canvas);
		CardParent[] cs;
		synchronized (children) {
			cs = children.toArray(new CardParent[children.size()]);
		}
		for (int i = 0; i < cs.length; i++)
			cs[i].draw(canvas);
		canvas.restoreToCount(save);
	}

	/** The node's own picture, in its local coordinates, with its own colour and alpha. */
	protected void onDraw(Canvas canvas) {
	}
}
