/*
 * Plain row data: a title, a label, a hint and an index; the label and hint start empty.
 */
package unnamed;

public class RowItem {
   public static int defaultIndex = 1;
   String title;
   String label = "";
   String hint = "";
   int index = 0;
}
