/*
 * Mutable holder of four int edges (left, top, right, bottom) plus a mode value.
 */
package unnamed;

public class IntBox {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int mode;
}
