package unnamed;

/**
 * Concrete subclasses must supply everything Writable requires; write is the other name callers
 * use for writeTo.
 */
public abstract class AbstractTask implements Writable {
    public void write(ProtoWriter writer) throws java.io.IOException {
        writeTo(writer);
    }
}
