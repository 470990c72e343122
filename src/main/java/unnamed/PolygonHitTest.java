/*
 * Decides whether a point lies in a polygon given as x,y pairs by adding up the result of
 * relativeCcw for each edge, including the closing edge from the last vertex back to the first.
 */
package unnamed;

public class PolygonHitTest extends SegmentIntersector {

    public static boolean polygonContains(float[] points,
                                          int numPoints, float pX, float pY) {

        int intersections = 0;

        int i;
        // numPoints counts floats, not vertices: for 8 floats i takes 4, 2 and 0, covering edges
        // v2-v3, v1-v2 and v0-v1, and the closing edge v3-v0 is checked after the loop.
        for (i = numPoints - 4; i >= 0; i -= 2)
        {
            int intersection = relativeCcw(
                    points[(i + 0)],
                    points[(i + 1)],
                    points[(i + 2)],
                    points[(i + 3)], pX, pY);
            if (intersection == 0) {
                return true;
            }
            intersections += intersection;
        }

        int intersection = relativeCcw(
                points[(numPoints - 2)],
                points[(numPoints - 1)],
                points[0],
                points[1], pX, pY);
        if (intersection == 0) {
            return true;
        }
        intersections += intersection;

        i = numPoints / 2;
        // A zero from any edge has already returned true; otherwise the point is inside only when
        // the sum equals the vertex count, half of numPoints, or its negative, for example 4 or -4
        // for a quad.
        return (intersections == i) || (intersections == -i);
    }
}
