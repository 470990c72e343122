package unnamed;

import java.util.Comparator;

/**
 * Orders chat messages by time, earliest first.
 */
final class ClTimeComparator implements Comparator {

  public int compareTime(unnamed.ChatMessage first, unnamed.ChatMessage second) {
    return (int)(first.timestamp - second.timestamp);
  }

  public int compare(Object first, Object second) {
    return this.compareTime((unnamed.ChatMessage)first, (unnamed.ChatMessage)second);
  }
}
