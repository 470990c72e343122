/*
 * Mutable rectangle of four int edges, all starting at zero.
 */
package unnamed;

public class IntBounds {
   public int left = 0;
   public int top = 0;
   public int right = 0;
   public int bottom = 0;
}
