/*
 * Orders ChatMessage objects on three keys, so a sort groups them by votes, ranks them by hits
 * within a group and breaks the remaining ties by time.
 */
package unnamed;

import java.util.Comparator;

final class ClOrderComparator implements Comparator {

  // Sorts by type (votes) ascending, then hits descending, then timestamp ascending.
  public int compareChats(unnamed.ChatMessage first, unnamed.ChatMessage second) {
    int result;
    if(first.votes == second.votes) {
      if(first.hits == second.hits) {
        // Example: equal votes and hits with timestamps 5 and 9 give -1, so the older message
        // comes first.
        result = first.timestamp < second.timestamp ? -1 : (first.timestamp > second.timestamp ? 1 : 0);
      } else {
        result = second.hits - first.hits;
      }
    } else {
      result = first.votes - second.votes;
    }

    return result;
  }

  public int compare(Object first, Object second) {
    return this.compareChats((unnamed.ChatMessage)first, (unnamed.ChatMessage)second);
  }
}
