/*
 * Hit-tests a BoxShape by writing its four local corners into a shared static buffer, passing them
 * through the shape's transform and running the polygon test on them.
 */
package unnamed;

public class RectHitTest extends PolygonHitTest {

    private static final float[] cornerBuffer = new float[8];
    private static final float[] spareBufferB = new float[8];
    private static final float[] spareBufferC = new float[8];

    public static void fillCorners(BoxShape rect, float[] corners) {

        float w = rect.getWidth();
        float h = rect.getHeight();

        // corners in local coordinates, then transformed
        corners[0] = 0;
        // The corners go around the box in order, (0,0), (w,0), (w,h) and (0,h), so consecutive
        // pairs form the edges that polygonContains walks.
        corners[1] = 0;

        corners[2] = w;
        corners[3] = 0;

        corners[4] = w;
        corners[5] = h;

        corners[6] = 0;
        corners[7] = h;

        rect.getTransform().transform(corners);
    }

    public static boolean containsPoint(BoxShape rect, float pX, float pY) {

        // The static buffer is overwritten on every call.
        fillCorners(rect, cornerBuffer);

        return polygonContains(cornerBuffer, 8, pX, pY);
    }
}
