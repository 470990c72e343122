package unnamed;

/**
 * Stand-in for the outside 2D engine: a physics update handler for one entity (velocity and
 * acceleration in units per second, angular velocity in degrees per second). Register it on an
 * entity with registerUpdateHandler.
 */
public class MotionHandler implements Updatable2 {
	private final CardParent entity;
	protected boolean enabled = true;
	protected float velocityX, velocityY;
	protected float accelerationX, accelerationY;
	protected float angularVelocity;

	public MotionHandler(CardParent entity) {
		this.entity = entity;
	}

	public void update(float seconds) {
		onUpdate(seconds, entity);
	}

	protected void onUpdate(float seconds, CardParent e) {
		if (!enabled)
			return;
		velocityX += accelerationX * seconds;
		velocityY += accelerationY * seconds;
		if (angularVelocity != 0)
			e.setRotation(e.getRotation() + angularVelocity * seconds);
		if (velocityX != 0 || velocityY != 0)
			e.setPosition(e.getX() + velocityX * seconds, e.getY() + velocityY * seconds);
	}

	public void resetMotion() {
		velocityX = 0;
		velocityY = 0;
		accelerationX = 0;
		accelerationY = 0;
		angularVelocity = 0;
	}
}
