package miraVia;

/**
 * Objects that serialize themselves through a DataWriter in a fixed field order.
 */
public interface Writable {

    void write(DataWriter writer);
}
