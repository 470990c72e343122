package miraVia;

import java.io.DataOutputStream;

import evvato.Packable;
import evvato.PacketWriter;

/**
 * The analytics writer of miraVia: evvato's tagged PacketWriter, plus writeObject for nested
 * records and the byte sizes of what it writes.
 */
public class DataWriter extends PacketWriter {

    public DataWriter(DataOutputStream output) {
        super(output);
    }

    /** Bytes of one int as written: a tag byte and four bytes, whatever the value. */
    public static int sizeOfInt(int value) {
        return 5;
    }

    /** Bytes of a string as written: a null tag for null or "", else tag, length and UTF-8 bytes. */
    public static int sizeOfString(String s) {
        if (s == null || s.length() == 0) {
            return 1;
        }
        try {
            return 5 + s.getBytes("UTF-8").length;
        } catch (java.io.UnsupportedEncodingException e) {
            return 5 + s.length();
        }
    }

    /** A nested record writes its fields inline, like writePackable; null gets the null tag. */
    public DataWriter writeObject(Object o) {
        if (o instanceof Writable) {
            ((Writable) o).write(this);
        } else if (o instanceof Packable) {
            writePackable((Packable) o);
        } else {
            writeNull();
        }
        return this;
    }
}
