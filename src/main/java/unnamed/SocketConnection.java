/*
 * Framed TCP client connection serviced by one shared poller thread. Callers queue a packet with
 * send or sendMessage, which puts a 12-byte little-endian header (message id, payload length,
 * flags) before the payload and copies it into a reusable send slot. On each pass the poller calls
 * flushQueue to write pending slots, pollReceive to append available bytes to recvBuffer and split
 * out whole packets for the listener, and tick. Send slots are guarded by this object's monitor.
 * connect must succeed before sendMessage accepts anything, and close unregisters the connection
 * and drops its listener.
 */
package unnamed;

import com.og.base.log.ValvaNix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class SocketConnection {

    public long lastConnectTime;

    private Socket socket;

    /**
     * Set by closeDeferred when pendingCount is positive and the close is not forced; connect
     * clears it.
     */
    public boolean flushPending;

    private DataInputStream input;

    private DataOutputStream output;

    private OutputStream outputStream;

    private PacketListener listener;

    private boolean connected;

    private int pendingCount;

    /**
     * Accumulates raw received bytes; it starts at 32768 bytes and parseReceived enlarges it for a
     * larger announced packet.
     */
    private byte[] recvBuffer;

    /**
     * Number of valid bytes at the front of recvBuffer; parsed packets are shifted out so the next
     * header always starts at index 0.
     */
    private int recvLength;

    private byte[] scratch;

    /**
     * Send slots, reused once flushQueue marks them active.
     */
    private List sendQueue;

    private List spareQueue;

    public int reconnectCount;

    /** Time of the last heartbeat check; BaseSocketClient.onTick compares it with the tick time. */
    public long lastTick;

    /**
     * Static, so one value applies to every connection.
     */
    private static int sendTimeout = 0;

    /**
     * One poller thread for all connections, created by the first constructor call.
     */
    private static ConnectionPoller pumpThread;

    public static int getSendTimeout() {
        return sendTimeout;
    }

    /**
     * Little-endian read of 4 bytes; for example bytes 04 03 02 01 give 0x01020304.
     */
    public static int readIntLE(byte[] buffer, int offset) {
        return (buffer[offset] & 255) | ((buffer[offset + 1] & 255) << 8) | ((buffer[offset + 2] & 255) << 16) | ((buffer[offset + 3] & 255) << 24);
    }

    public static void setSendTimeout(int seconds) {
        sendTimeout = seconds;
    }

    /**
     * Inverse of readIntLE: 0x01020304 is stored as 04 03 02 01 starting at offset.
     */
    public static void writeIntLE(byte[] buffer, int offset, int value) {
        buffer[offset + 3] = (byte) ((value >> 24) & 255);
        buffer[offset + 2] = (byte) ((value >> 16) & 255);
        buffer[offset + 1] = (byte) ((value >> 8) & 255);
        buffer[offset] = (byte) (value & 255);
    }

    public SocketConnection() {
        this.socket = null;
        this.input = null;
        this.output = null;
        this.listener = null;
        this.scratch = null;
        this.pendingCount = 0;
        this.sendQueue = new ArrayList();
        this.spareQueue = new ArrayList();
        this.reconnectCount = 0;
        try {
            // The first connection starts the poller; every connection registers with it so
            // flushQueue, pollReceive and tick run for it on each pass.
            if (pumpThread == null) {
                pumpThread = new ConnectionPoller();
                pumpThread.start();
            }
            pumpThread.addConnection(this);
            if (!pumpThread.isAlive() && pumpThread.isStopped()) {
                pumpThread.start();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reuses the first slot marked active, which means already sent, or appends a new one. Each
     * slot gets a fresh 32768-byte buffer, so a packet over 32768 bytes (payload over 32756) makes
     * arraycopy throw. sendMessage catches that. Synchronized, so that two senders (the main thread
     * and the poller's heartbeat) never take the same slot.
     */
    private synchronized void queueSendBuffer(byte[] src, int length) {
        ReadBuffer buf = null;
        int i = 0;
        while (i < sendQueue.size()) {
            if (!((ReadBuffer) sendQueue.get(i)).active) {
                i++;
            } else {
                buf = (ReadBuffer) sendQueue.get(i);
                buf.buffer = new byte[32768];
                break;
            }
        }
        if (buf == null) {
            buf = new ReadBuffer(32768);
            sendQueue.add(buf);
        }
        buf.position = length;
        System.arraycopy(src, 0, buf.buffer, 0, length);
        // active = false marks the slot as waiting for flushQueue, only once the packet is in it.
        buf.active = false;
    }

    /**
     * Replaces any previous buffer, so bytes left from an earlier connection are dropped. Returns
     * true in all cases.
     */
    private boolean allocRecvBuffer(int capacity) {
        recvBuffer = new byte[capacity];
        recvLength = 0;
        if (scratch == null) {
        }
        return true;
    }

    /**
     * A null payload yields a 12-byte header with length 0. For example a 5-byte payload gives 17
     * bytes: msgId at 0, 5 at 4, flags at 8, payload from 12.
     */
    private byte[] buildPacket(byte[] payload, int msgId, int flags) {
        byte[] packet;
        if (payload == null) {
            packet = new byte[12];
        } else {
            packet = new byte[payload.length + 12];
            System.arraycopy(payload, 0, packet, 12, payload.length);
        }
        if (payload == null) {
            writeIntLE(packet, 0, msgId);
            writeIntLE(packet, 4, 0);
            writeIntLE(packet, 8, flags);
        } else {
            writeIntLE(packet, 0, msgId);
            writeIntLE(packet, 4, payload.length);
            writeIntLE(packet, 8, flags);
        }
        return packet;
    }

    /**
     * Formats length bytes as two uppercase hex digits and a space each, with a newline after
     * every 16th byte except the last.
     */
    private static void hexDump(byte[] data, int offset, int length) {
        if (length != 0) {
            // For 20 bytes: 20*3 characters plus (20-1)/16 = 1 newline gives 61.
            char[] hex = new char[length * 3 + ((length - 1) / 16)];
            int pos = 0;
            for (int i = 1; i <= length; i++) {
                for (int nibble = 0; nibble < 2; nibble++) {
                    hex[pos] = (char) ((data[(offset + i) - 1] >> ((1 - nibble) * 4)) & 15);
                    if (hex[pos] < '\n') {
                        hex[pos] = (char) (hex[pos] + '0');
                    } else {
                        // Digits 10 to 15 plus '7' (55) give 'A' to 'F', for example 10 + 55 = 65
                        // = 'A'.
                        hex[pos] = (char) ((hex[pos] + '7'));
                    }
                    pos++;
                }
                hex[pos] = ' ';
                pos++;
                if (i % 16 == 0 && i < length) {
                    hex[pos] = '\n';
                    pos++;
                }
            }
        }
    }

    /**
     * Tries to take one complete packet from the front of recvBuffer. It returns the listener's
     * onPacket result, or false when the header is incomplete, the packet is incomplete, the
     * announced length is out of range, or there is no listener.
     */
    private boolean parseReceived() {
        if (recvLength < 12) {
            return false;
        }
        int packetSize = readIntLE(recvBuffer, 4);
        // A negative length or one above 131072 discards every buffered byte, because the stream
        // position of the next header is unknown.
        if (packetSize < 0 || packetSize > 131072) {
            recvLength = 0;
            return false;
        }
        // header is 12 bytes: message id, payload length, flags
        packetSize += 12;
        // For example, a header announcing 100 bytes needs 112 in total; with 50 buffered it
        // waits. A header announcing 40000 bytes grows the 32768-byte buffer to 40012 and keeps
        // the bytes already read.
        if (recvLength < packetSize) {
            if (packetSize > recvBuffer.length) {
                byte[] saved = new byte[recvBuffer.length];
                System.arraycopy(recvBuffer, 0, saved, 0, recvBuffer.length);
                recvBuffer = null;
                recvBuffer = new byte[packetSize];
                if (recvBuffer == null) {
                    recvBuffer = saved;
                } else {
                    System.arraycopy(saved, 0, recvBuffer, 0, recvLength);
                }
            }
            return false;
        }
        // The id is read before writeHeader, which only reads the buffer.
        int msgId = readIntLE(recvBuffer, 0);
        writeHeader(recvBuffer);
        if (listener != null) {
            try {
                // The payload length is read again from the header; packetSize already includes
                // the 12 header bytes.
                byte[] payload = new byte[readIntLE(recvBuffer, 4)];
                System.arraycopy(recvBuffer, 12, payload, 0, payload.length);
                // Consumes the packet before the callback, so leftover bytes are at the front even
                // if onPacket throws.
                recvLength -= packetSize;
                if (recvLength < 0) {
                    recvLength = 0;
                }
                if (recvLength > 0) {
                    System.arraycopy(recvBuffer, packetSize, recvBuffer, 0, recvLength);
                }
                // A false return stops the parse loop in pollReceive; remaining packets are
                // handled on the next poll.
                return listener.onPacket(msgId, payload);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Without a listener the packet is left in the buffer unconsumed, and the parse loop
            // stops.
            pendingCount = 0;
        }
        return false;
    }

    public void setListener(PacketListener listener) {
        this.listener = listener;
    }

    /**
     * Closes at once when nothing is pending or when forced; otherwise it only sets flushPending.
     */
    public void closeDeferred(boolean forceNow) {
        if (pendingCount <= 0 || forceNow) {
            close();
        } else {
            flushPending = true;
        }
    }

    /**
     * Passes the payload region to hexDump: offset 12 when the message id's high bit is set, which
     * makes the masked value equal Integer.MIN_VALUE, otherwise offset 8. Length 0 skips the dump.
     */
    public void writeHeader(byte[] packet) {
        int length = readIntLE(packet, 4);
        int msgId = readIntLE(packet, 0);
        if (length != 0) {
            hexDump(packet, (msgId & 0x80000000) == Integer.MIN_VALUE ? 12 : 8, length);
        }
    }

    /**
     * Returns true once the packet is queued, not when it is written; the poller writes it on its
     * next flushQueue, about 120 ms later or sooner.
     */
    public boolean sendMessage(int iOGID, int nReceiveNum, byte[] msgData, boolean buffered) {
        if (!connected) {
            return false;
        }
        // Only ids from 25344 to 25471 are logged.
        if (iOGID >= 25344 && iOGID < 25344 + 128) {
            Logger.debug("sendMsg: [GameMsg] iOGID=" + Integer.toHexString(iOGID));
        }
        try {
            byte[] packet = buildPacket(msgData, iOGID, nReceiveNum);
            queueSendBuffer(packet, packet.length);
            return true;
        } catch (Exception e) {
            // A queueing failure, such as a packet over the slot size, is reported as a disconnect
            // to the listener.
            if (listener != null) {
                listener.onDisconnect();
                ValvaNix.writeLog1("发送消息失败" + e.toString() + "/" + socket.isConnected(), false);
            }
            return false;
        }
    }

    /** The name the socket clients call sendMessage by. */
    public boolean send(int msgId, int flags, byte[] payload, boolean buffered) {
        return sendMessage(msgId, flags, payload, buffered);
    }

    /**
     * Connect timeout is 4000 ms. On failure the exception is printed and false is returned. The
     * receive buffer is reset first, so earlier unparsed bytes are gone either way.
     */
    public boolean connect(String host, int port) {
        if (!allocRecvBuffer(32768)) {
            return false;
        }
        try {
            Logger.debug("[Connect]_" + host + ":" + port);
            lastConnectTime = System.currentTimeMillis();
            pendingCount = 0;
            flushPending = false;
            socket = new Socket();
            InetSocketAddress remoteAddr = new InetSocketAddress(host, port);
            socket.connect(remoteAddr, 4000);
            outputStream = socket.getOutputStream();
            output = new DataOutputStream(outputStream);
            InputStream is = socket.getInputStream();
            input = new DataInputStream(is);
            connected = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public OutputStream getOutputStream() {
        try {
            if (socket != null && outputStream != null) {
                return outputStream;
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Clearing connected first makes sendMessage reject new packets while the streams close.
     */
    public void close() {
        connected = false;
        try {
            // With no listener, later polls deliver no packets and no ticks.
            listener = null;
            if (pumpThread != null) {
                pendingCount = 0;
                pumpThread.removeConnection(this);
            }
            if (input != null) {
                input.close();
                input = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
            recvBuffer = null;
            sendQueue.clear();
        } catch (Exception ex) {
        }
    }

    /**
     * Called by the poller once per pass; the listener compares the time with lastTick for
     * heartbeats.
     */
    public void tick() {
        if (listener != null) {
            listener.onTick(System.currentTimeMillis());
        }
    }

    /**
     * Writes every queued slot in list order and returns false in all cases. It holds this
     * object's monitor so queueSendBuffer cannot refill a slot while it is being written.
     */
    protected boolean flushQueue() {
        if (connected) {
            try {
                synchronized (this) {
                for (int i = 0; i < sendQueue.size(); i++) {
                    if (!((ReadBuffer) sendQueue.get(i)).active) {
                        writeHeader(((ReadBuffer) sendQueue.get(i)).buffer);
                        // Writes only position bytes, the packet length, not the 32768-byte
                        // capacity.
                        output.write(((ReadBuffer) sendQueue.get(i)).buffer, 0, ((ReadBuffer) sendQueue.get(i)).position);
                        output.flush();
                        ((ReadBuffer) sendQueue.get(i)).buffer = null;
                        ((ReadBuffer) sendQueue.get(i)).position = 0;
                        ((ReadBuffer) sendQueue.get(i)).active = true;
                    }
                }
                }
            } catch (IOException ex) {
                // A write failure notifies the listener first, then closes at once; close clears
                // the listener, so the order matters.
                if (listener != null) {
                    listener.onDisconnect();
                }
                closeDeferred(true);
            }
        }
        return false;
    }

    /**
     * First parses a packet already buffered; if that succeeds it returns whether bytes remain,
     * without reading the socket.
     */
    protected boolean pollReceive() {
        if (recvLength >= 12 && parseReceived()) {
            return recvLength > 0;
        }
        if (input == null) {
            return false;
        }
        int avail;
        try {
            avail = input.available();
            if (avail <= 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        int toRead;
        // Reads no more than the free space. For example, with 32000 of 32768 bytes used and 2000
        // available it reads 768, and the rest comes on later polls.
        if (recvLength + avail <= recvBuffer.length) {
            toRead = avail;
        } else {
            toRead = recvBuffer.length - recvLength;
        }
        Logger.debug("[onReceive].nAvail = " + avail + "/" + toRead + "/" + recvBuffer.length);
        if (input != null) {
            int read;
            try {
                read = input.read(recvBuffer, recvLength, toRead);
                Logger.debug("[socket].receive=" + read);
            } catch (IOException ex) {
                read = -1;
            }
            // -1, meaning end of stream or an IOException, leaves recvLength unchanged; the
            // connection is not closed here.
            if (read != -1) {
                recvLength += read;
            }
            // Parses as many complete packets as are buffered, stopping at the first incomplete
            // one or a false onPacket.
            while (true) {
                if (recvLength < 12) {
                    break;
                } else if (!parseReceived()) {
                    break;
                }
            }
        }
        return false;
    }
}
