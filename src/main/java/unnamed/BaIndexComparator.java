/*
 * Orders Product objects by ascending getMinAge, returning the first min age minus the second, so
 * equal ages compare as 0.
 */
package unnamed;

import java.util.Comparator;

final class BaIndexComparator implements Comparator {

  public int compareIndex(unnamed.Product first, unnamed.Product second) {
    int firstIndex = first.getMinAge();
    int secondIndex = second.getMinAge();
    return firstIndex - secondIndex;
  }

  public int compare(Object first, Object second) {
    return this.compareIndex((unnamed.Product)first, (unnamed.Product)second);
  }
}
