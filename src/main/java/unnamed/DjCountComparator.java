package unnamed;

import java.util.Comparator;

final class DjCountComparator implements Comparator {

  /**
   * Larger position comes first. Returns 0 when positions are equal.
   */
  public int compareCount(unnamed.PayItem2 first, unnamed.PayItem2 second) {
    return first.position < second.position?1:(first.position > second.position?-1:0);
  }

  public int compare(Object first, Object second) {
    return this.compareCount((unnamed.PayItem2)first, (unnamed.PayItem2)second);
  }
}
