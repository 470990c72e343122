/*
 * Orders ChatMessage objects by ascending timestamp, comparing explicitly, so it returns only -1,
 * 0 or 1.
 */
package unnamed;

import java.util.Comparator;

final class ClTimeComparator implements Comparator {

  public int compareTime(unnamed.ChatMessage first, unnamed.ChatMessage second) {
    return first.timestamp < second.timestamp ? -1 : (first.timestamp > second.timestamp ? 1 : 0);
  }

  public int compare(Object first, Object second) {
    return this.compareTime((unnamed.ChatMessage)first, (unnamed.ChatMessage)second);
  }
}
