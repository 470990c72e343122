package unnamed;

import java.util.Comparator;

/**
 * Raw Comparator over ChatMessage: passing any other type makes the cast throw ClassCastException.
 */
final class ClOrderComparator implements Comparator {

  // Sorts by type ascending, then priority descending, then time ascending.
  public int compareChats(unnamed.ChatMessage first, unnamed.ChatMessage second) {
    int result;
    if(first.type == second.type) {
      if(first.priority == second.priority) {
        // Reached only when type and priority both match, so time settles the remaining tie.
        result = (int)(first.time - second.time);
      } else {
        result = second.priority - first.priority;
      }
    } else {
      result = first.type - second.type;
    }

    return result;
  }

  public int compare(Object first, Object second) {
    return this.compareChats((unnamed.ChatMessage)first, (unnamed.ChatMessage)second);
  }
}
