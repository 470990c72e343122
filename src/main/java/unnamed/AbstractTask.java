package unnamed;

/**
 * Adds no members. Concrete subclasses must supply everything Writable requires.
 */
public abstract class AbstractTask implements Writable {
}
