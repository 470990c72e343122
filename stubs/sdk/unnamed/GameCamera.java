package unnamed;

/** Stand-in for the outside 2D engine: the camera, the part of the scene that the surface shows. */
public class GameCamera {
	private final float x, y, width, height;

	public GameCamera(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
}
