/*
 * Orders Product objects by ascending getPosition, returning the first position minus the second,
 * so equal positions compare as 0.
 */
package unnamed;

import java.util.Comparator;

final class BaOrderComparator implements Comparator {

  public int compareProducts(unnamed.Product first, unnamed.Product second) {
    int position = first.getPosition();
    return position - second.getPosition();
  }

  public int compare(Object first, Object second) {
    return this.compareProducts((unnamed.Product)first, (unnamed.Product)second);
  }
}
