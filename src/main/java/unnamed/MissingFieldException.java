/*
 * Unchecked exception for a message missing required fields. It always carries one fixed text.
 */
package unnamed;

import java.util.List;

public class MissingFieldException extends RuntimeException
{
  /**
   * Never filled, so it stays null.
   */
  private final List missingFields = null;

  public MissingFieldException(Writable message)
  {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
