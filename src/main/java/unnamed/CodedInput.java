package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Decoder for the wire data ProtoWriter writes: varints, tags and length-delimited fields, read
 * from a byte array. Strings default to GBK, as ProtoWriter.writeString writes them. Malformed
 * input throws the unchecked InvalidProtocolBufferException.
 */
public final class CodedInput {
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private final int bufferEnd;
    private int position;
    private int lastTag;
    // Absolute end of the message being read; Integer.MAX_VALUE while no limit is pushed.
    private int currentLimit = Integer.MAX_VALUE;
    private int recursionDepth;

    private CodedInput(byte[] data, int off, int len) {
        buffer = data;
        position = off;
        bufferEnd = off + len;
    }

    public static CodedInput newInstance(byte[] data) {
        return newInstance(data, 0, data.length);
    }

    public static CodedInput newInstance(byte[] data, int off, int len) {
        return new CodedInput(data, off, len);
    }

    /**
     * Returns the next tag, or 0 at the end of the input or of the current limit.
     */
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (WireFormat.getTagFieldNumber(lastTag) == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    /**
     * Skips the field of this tag. Returns false for an end-group tag, which ends the message.
     */
    public boolean skipField(int tag) {
        switch (WireFormat.getTagWireType(tag)) {
            case WireFormat.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormat.WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WireFormat.WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag),
                        WireFormat.WIRETYPE_END_GROUP));
                return true;
            case WireFormat.WIRETYPE_END_GROUP:
                return false;
            case WireFormat.WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    private void skipMessage() {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public int readUInt32() {
        return readRawVarint32();
    }

    public long readUInt64() {
        return readRawVarint64();
    }

    public int readEnum() {
        return readRawVarint32();
    }

    public boolean readBool() {
        return readRawVarint32() != 0;
    }

    /**
     * A length-delimited string in GBK, the charset ProtoWriter.writeString writes.
     */
    public String readString() {
        return readString("GBK");
    }

    /**
     * A length-delimited string in the named charset (the counterpart of writeEncodedString).
     */
    public String readString(String charset) {
        int size = readRawVarint32();
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size > available()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        try {
            String result = new String(buffer, position, size, charset);
            position += size;
            return result;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(charset + " not supported.", e);
        }
    }

    public ByteString readBytes() {
        int size = readRawVarint32();
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size > available()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        ByteString result = ByteString.copyRange(buffer, position, size);
        position += size;
        return result;
    }

    /**
     * Reads a length-delimited sub-message into builder.
     */
    public void readMessage(AbstractBuilder builder, ExtensionRegistry extensionRegistry) {
        int length = readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw InvalidProtocolBufferException.recursionLimitExceeded();
        }
        int oldLimit = pushLimit(length);
        ++recursionDepth;
        try {
            builder.mergeFrom(this, extensionRegistry);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        checkLastTagWas(0);
        --recursionDepth;
        popLimit(oldLimit);
    }

    public int readRawVarint32() {
        byte tmp = readRawByte();
        if (tmp >= 0) {
            return tmp;
        }
        int result = tmp & 0x7f;
        if ((tmp = readRawByte()) >= 0) {
            result |= tmp << 7;
        } else {
            result |= (tmp & 0x7f) << 7;
            if ((tmp = readRawByte()) >= 0) {
                result |= tmp << 14;
            } else {
                result |= (tmp & 0x7f) << 14;
                if ((tmp = readRawByte()) >= 0) {
                    result |= tmp << 21;
                } else {
                    result |= (tmp & 0x7f) << 21;
                    result |= (tmp = readRawByte()) << 28;
                    if (tmp < 0) {
                        // A negative int32 is written as a 10-byte varint: discard the upper 32 bits.
                        for (int i = 0; i < 5; i++) {
                            if (readRawByte() >= 0) {
                                return result;
                            }
                        }
                        throw InvalidProtocolBufferException.malformedVarint();
                    }
                }
            }
        }
        return result;
    }

    public long readRawVarint64() {
        int shift = 0;
        long result = 0;
        while (shift < 64) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public byte readRawByte() {
        if (position == end()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return buffer[position++];
    }

    public void skipRawBytes(int size) {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size > available()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        position += size;
    }

    /**
     * Limits reading to the next byteLimit bytes; returns the old limit for popLimit.
     */
    public int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int newLimit = position + byteLimit;
        int oldLimit = currentLimit;
        if (byteLimit > available()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        currentLimit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
    }

    /**
     * Bytes left before the current limit, or -1 when no limit is pushed.
     */
    public int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - position;
    }

    public boolean isAtEnd() {
        return position == end();
    }

    private int end() {
        return Math.min(currentLimit, bufferEnd);
    }

    private int available() {
        return end() - position;
    }
}
