package unnamed;

/**
 * Receives periodic ticks, each decoded packet and disconnect notices from a SocketConnection.
 */
public interface PacketListener {

    public abstract void onTick(long timeMillis);

    public abstract boolean onPacket(int msgId, byte[] data);

    public abstract void onDisconnect();
}
