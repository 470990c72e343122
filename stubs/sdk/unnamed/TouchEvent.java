package unnamed;

/** Stand-in for the outside 2D engine: a touch in scene (camera) coordinates, MotionEvent actions. */
public class TouchEvent {
	private final int action;
	private final float x, y;

	public TouchEvent(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int getAction() { return action; }
	public float getX() { return x; }
	public float getY() { return y; }
}
