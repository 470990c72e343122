/*
 * Orders Product objects by ascending getMinAge, like BaIndexComparator, and first writes one
 * debug line per product with its subtitle, sponsored flag and min age.
 */
package unnamed;

import java.util.Comparator;

final class BaIndexLogComparator implements Comparator {

  public int compareIndexWithLog(Product first, Product second) {
    String s = first.getSubtitle();
    boolean b = first.isSponsored();
    int firstIndex = first.getMinAge();
    Logger.debug("s1: " + s + " isUse = " + b + " idx=" + firstIndex);
    String secondSubtitle = second.getSubtitle();
    b = second.isSponsored();
    int secondIndex = second.getMinAge();
    Logger.debug("s2: " + secondSubtitle + " isUse = " + b + " idx=" + secondIndex);
    // Reads both min ages again instead of using the logged locals; the result is the same.
    return first.getMinAge() - second.getMinAge();
  }

  public int compare(Object first, Object second) {
    return this.compareIndexWithLog((Product)first, (Product)second);
  }
}
