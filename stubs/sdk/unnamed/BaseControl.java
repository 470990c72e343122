package unnamed;

/** Stand-in for the outside 2D engine: a sized entity that draws nothing itself, only its children. */
public class BaseControl extends BoxShape {
	public BaseControl(float x, float y, float width, float height) {
		super(x, y, width, height);
		setScaleCenter(width / 2f, height / 2f);
	}
}
