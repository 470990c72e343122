package unnamed;

import java.util.Comparator;

final class DjCountComparator implements Comparator {

  /**
   * Larger position comes first. Never returns 0, even when positions are equal.
   */
  public int compareCount(unnamed.PayItem2 first, unnamed.PayItem2 second) {
    return first.position < second.position?1:-1;
  }

  public int compare(Object first, Object second) {
    return this.compareCount((unnamed.PayItem2)first, (unnamed.PayItem2)second);
  }
}
