package unnamed;

/**
 * Stand-in for the outside 2D engine: a shape that a scene hands the surface's touches to when
 * registered with registerTouchArea. x/y are scene coordinates; onTouch gets local ones.
 */
public interface TouchArea {
	boolean contains(float x, float y);

	float[] toLocal(float x, float y);

	boolean onTouch(TouchEvent event, float localX, float localY);
}
