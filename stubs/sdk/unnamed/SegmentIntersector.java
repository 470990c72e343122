package unnamed;

/**
 * Stand-in for the outside 2D engine: the base of its collision checkers (PolygonHitTest). Only
 * relativeCcw is used: where the point (pX, pY) lies against the segment (x1, y1)-(x2, y2).
 */
public class SegmentIntersector {

	/**
	 * 1 when the point lies counter-clockwise of the segment (or on its line past the end),
	 * -1 when clockwise (or on its line before the start), 0 when it lies on the segment.
	 */
	public static int relativeCcw(float x1, float y1, float x2, float y2, float pX, float pY) {
		x2 -= x1;
		y2 -= y1;
		pX -= x1;
		pY -= y1;
		float ccw = pX * y2 - pY * x2;
		if (ccw == 0.0F) {
			ccw = pX * x2 + pY * y2;
			if (ccw > 0.0F) {
				pX -= x2;
				pY -= y2;
				ccw = pX * x2 + pY * y2;
				if (ccw < 0.0F) {
					ccw = 0.0F;
				}
			}
		}
		return ccw < 0.0F ? -1 : (ccw > 0.0F ? 1 : 0);
	}
}
