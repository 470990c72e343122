package unnamed;

import android.graphics.Point;

/**
 * Stand-in for the outside 2D engine: a tween on a sprite. Over `time` ms it moves the sprite
 * from where it is to the configured point and scale, rotation and alpha, in 20 ms steps run by
 * the update thread; each step calls the callback's onProgress, the end its onFinish.
 * Subclasses may replace onStart/onStep/onFinish (onFinish sets state 2).
 */
public class Animation2 {

	protected static final int STEP_MS = 20;

	protected final int id;
	protected Sprite views;
	protected int time;
	protected int totalTime;
	protected float[] velocity;
	protected float scaleX, scaleY;
	protected int state;
	protected Opacity opacityAnimator = new Opacity();
	protected int opacityAnimatorId;
	protected Stepper skipAnimator;

	private AnimationCallback callback;
	private Point target;
	private float rotation, alpha;
	private float fromX, fromY, fromScaleX, fromScaleY, fromRotation, fromAlpha;
	private int elapsed;

	public Animation2(int id, Sprite target, int ms) {
		this.id = id;
		this.views = target;
		this.time = ms;
		this.totalTime = ms;
		this.opacityAnimatorId = id;
		// Unconfigured values stay as they are.
		this.target = new Point((int) target.getX(), (int) target.getY());
		this.scaleX = target.getScaleX();
		this.scaleY = target.getScaleY();
		this.rotation = target.getRotation();
		this.alpha = target.getAlpha();
	}

	public void configure(Point to, float scale, float rotation, float alpha) {
		this.target = to;
		this.scaleX = scale;
		this.scaleY = scale;
		this.rotation = rotation;
		this.alpha = alpha;
	}

	public void setCallback(AnimationCallback callback) {
		this.callback = callback;
	}

	public void start() {
		state = 1;
		onStart();
		skipAnimator = new Stepper();
		views.registerUpdateHandler(skipAnimator);
	}

	protected void onStart() {
		fromX = views.getX();
		fromY = views.getY();
		fromScaleX = views.getScaleX();
		fromScaleY = views.getScaleY();
		fromRotation = views.getRotation();
		fromAlpha = views.getAlpha();
	}

	protected void onStep() {
		elapsed += STEP_MS;
		if (elapsed >= time) {
			onFinish();
			return;
		}
		float t = elapsed / (float) time;
		views.setPosition(fromX + (target.x - fromX) * t, fromY + (target.y - fromY) * t);
		views.setScaleX(fromScaleX + (scaleX - fromScaleX) * t);
		views.setScaleY(fromScaleY + (scaleY - fromScaleY) * t);
		views.setRotation(fromRotation + (rotation - fromRotation) * t);
		views.setAlpha(fromAlpha + (alpha - fromAlpha) * t);
	}

	protected void onFinish() {
		state = 2;
		views.setPosition(target.x, target.y);
		views.setScaleX(scaleX);
		views.setScaleY(scaleY);
		views.setRotation(rotation);
		views.setAlpha(alpha);
		if (skipAnimator != null) {
			views.unregisterUpdateHandler(skipAnimator);
			skipAnimator.setDone(true);
			skipAnimator = null;
		}
	}

	/** Sets the sprite's alpha from a percentage while the animation runs. */
	protected class Opacity {
		private boolean removed;

		public void setOpacity(int animationId, int percent) {
			if (!removed)
				views.setAlpha(percent / 100f);
		}

		public void remove(int animationId) {
			removed = true;
		}
	}

	/** The update handler that runs the steps on the sprite. */
	protected class Stepper implements Updatable2 {
		private boolean active = true;
		private boolean done;
		private float pendingMs;
		private int step;

		public void setActive(boolean active) { this.active = active; }
		public void setDone(boolean done) { this.done = done; }

		public void update(float seconds) {
			if (!active)
				return;
			pendingMs += seconds * 1000f;
			while (pendingMs >= STEP_MS && state == 1 && !done) {
				pendingMs -= STEP_MS;
				step++;
				onStep();
				if (state == 2) {
					views.unregisterUpdateHandler(this);
					if (callback != null)
						callback.onFinish(id);
					return;
				}
				if (callback != null)
					callback.onProgress(id, step);
			}
		}
	}
}
