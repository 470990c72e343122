package evvato;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Writes values to the stream, each preceded by a one-byte type tag.
 */
public class PacketWriter
{
    protected byte[] buffer;
    protected DataOutputStream output;
    
    /**
     * Tags are 1 boolean, 3 int, 4 float, 5 long, 6 double, 7 string, 8 bytes, 10 map and 12 null.
     * Multi-byte values are big-endian, as DataOutputStream writes them.
     */
    public PacketWriter(final DataOutputStream output) {
        this.buffer = new byte[9];
        this.output = output;
    }
    
    // tag 12 marks a missing value
    public PacketWriter writeNull() {
        // Write errors are printed and dropped in every method, so the chain goes on and may leave
        // a partial packet.
        try {
            this.output.writeByte(12);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }
    
    /**
     * Goes through writeInteger, so it carries tag 3 like a boxed Integer.
     */
    public PacketWriter writeInt(final int i) {
        return this.writeInteger(Integer.valueOf(i));
    }
    
    public PacketWriter writeLong(final long l) {
        try {
            this.output.writeByte(5);
            this.output.writeLong(l);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }
    
    public PacketWriter writeBoolean(final Boolean value) {
        if (value == null) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(1);
            this.output.writeBoolean((boolean)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    
    public PacketWriter writeDouble(final Double value) {
        if (value == null) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(6);
            this.output.writeDouble((double)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    
    public PacketWriter writeFloat(final Float value) {
        if (value == null) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(4);
            this.output.writeFloat((float)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    
    public PacketWriter writeInteger(final Integer value) {
        if (value == null) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(3);
            this.output.writeInt((int)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    
    public PacketWriter writeLongObject(final Long value) {
        if (value == null) {
            return this.writeNull();
        }
        return this.writeLong((long)value);
    }
    
    // empty strings are written as null
    public PacketWriter writeString(final String str) {
        if (str == null || str.length() == 0) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(7);
            // The prefix is the UTF-8 byte count, not the char count: "é" is 1 char but 2 bytes.
            this.output.writeInt(str.getBytes("UTF-8").length);
            this.output.write(str.getBytes("UTF-8"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    
    // only string and number values are written; other entries get just their key
    public PacketWriter writeMap(final Map map) {
        if (map == null) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(10);
            this.output.writeInt(map.size());
            // Keys are cast to String. A non-String key throws ClassCastException, which the catch
            // below takes, and the rest of the map is not written.
            for (final String key : (Set<String>)map.keySet()) {
                this.output.writeInt(key.getBytes("UTF-8").length);
                this.output.write(key.getBytes("UTF-8"));
                final Object value = map.get(key);
                if (value instanceof String) {
                    final String v = (String)value;
                    this.output.writeByte(7);
                    this.output.writeInt(v.getBytes("UTF-8").length);
                    this.output.write(v.getBytes("UTF-8"));
                }
                else {
                    if (!(value instanceof Number)) {
                        continue;
                    }
                    this.output.writeByte(6);
                    // Integers, longs and floats all become tag-6 doubles, so a long above 2^53
                    // loses precision.
                    this.output.writeDouble((Double)((Number)value).doubleValue());
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    
    /**
     * Writes no tag of its own. The object writes its fields inline here.
     */
    public PacketWriter writePackable(final Packable p) {
        if (p == null) {
            return this.writeNull();
        }
        p.write(this);
        return this;
    }
    
    public PacketWriter writeBytes(final byte[] bytes) {
        if (bytes == null) {
            return this.writeNull();
        }
        try {
            this.output.writeByte(8);
            this.output.writeInt(bytes.length);
            // Bytes are written one call each, and the output is 1 + 4 + n bytes for n input
            // bytes.
            for (final byte b : bytes) {
                this.output.write(b);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }
}
