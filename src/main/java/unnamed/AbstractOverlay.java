/*
 * Empty abstract base whose only content is the ResultListener interface.
 */
package unnamed;

public abstract class AbstractOverlay implements ResultListener {
}
