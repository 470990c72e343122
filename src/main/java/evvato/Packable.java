package evvato;

/**
 * Objects that serialize themselves through a PacketWriter in a fixed field order.
 */
public interface Packable
{
    void write(PacketWriter writer);
}
