/*
 * Buffered writer for a protobuf-style wire format: each field is a varint tag followed by a
 * varint, a single byte, or a varint length plus raw bytes. Bytes collect in a fixed buffer, 32768
 * bytes by default, and are pushed to the OutputStream when it fills. The static compute*Size
 * methods return the exact byte counts the matching write* methods produce, so callers and
 * Writable implementations can size nested messages before writing them. Plain strings go out in
 * GBK, while writeStringUtf8 and writeEncodedString use the named charset.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class ProtoWriter
{

    /**
     * limit is fixed to the array length; position counts buffered bytes not yet passed to out.
     */
    private ProtoWriter(OutputStream outputstream, byte abyte0[])
    {
        out = outputstream;
        buffer = abyte0;
        position = 0;
        limit = abyte0.length;
    }

    public static ProtoWriter newInstance(OutputStream outputstream)
    {
        return newInstance(outputstream, 32768);
    }

    /**
     * The size must be positive: with a zero-length buffer, writeRawByte would flush and then
     * index past the end.
     */
    public static ProtoWriter newInstance(OutputStream outputstream, int i)
    {
        return new ProtoWriter(outputstream, new byte[i]);
    }

    public static int computeBytesSize(int i, ByteString bytestring)
    {
        return computeTagSize(i) + computeBytesSizeNoTag(bytestring);
    }

    public static int computeMessageSize(int i, Writable writable)
    {
        return computeTagSize(i) + computeMessageSizeNoTag(writable);
    }

    public static int computeBoolSize(int i, boolean flag)
    {
        return computeTagSize(i) + computeBoolSizeNoTag(flag);
    }

    /**
     * Length prefix plus payload; for example, a 200-byte ByteString costs 2 + 200 = 202 bytes.
     */
    public static int computeBytesSizeNoTag(ByteString bytestring)
    {
        return computeRawVarint32Size(bytestring.size()) + bytestring.size();
    }

    public static int computeStringSizeNoTag(String s)
    {
        // Counts GBK bytes, the charset writeString uses.
        return computeEncodedStringSizeNoTag(s, "GBK");
    }

    /**
     * Encodes the string once just to count its bytes. An unknown charset is rethrown unchecked
     * here, whereas writeEncodedStringNoTag lets UnsupportedEncodingException escape as an
     * IOException.
     */
    public static int computeEncodedStringSizeNoTag(String s, String charset)
    {
        byte abyte0[];
        try
        {
            abyte0 = s.getBytes(charset);
        }
        catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            throw new RuntimeException(charset + " not supported.", unsupportedencodingexception);
        }
        return computeRawVarint32Size(abyte0.length) + abyte0.length;
    }

    public static int computeMessageSizeNoTag(Writable writable)
    {
        int i = writable.getSerializedSize();
        return computeRawVarint32Size(i) + i;
    }

    /**
     * Always 1, matching the single 0 or 1 byte that writeBoolNoTag emits.
     */
    public static int computeBoolSizeNoTag(boolean flag)
    {
        return 1;
    }

    private void flushBuffer()
        throws IOException
    {
        // With no stream, output larger than the buffer cannot be written, so this throws
        // OutOfSpaceException instead.
        if(out == null)
            throw new OutOfSpaceException();
        out.write(buffer, 0, position);
        position = 0;
    }

    public static int computeInt64Size(int i, long l)
    {
        return computeTagSize(i) + computeInt64SizeNoTag(l);
    }

    public static int computeStringSize(int i, String s)
    {
        return computeTagSize(i) + computeStringSizeNoTag(s);
    }

    // Size of a field written by writeEncodedString(i, s, charset) or writeStringUtf8 ("UTF-8").
    public static int computeEncodedStringSize(int i, String s, String charset)
    {
        return computeTagSize(i) + computeEncodedStringSizeNoTag(s, charset);
    }

    public static int computeInt64SizeNoTag(long l)
    {
        return computeVarintSize(l);
    }

    public static int computeInt32SizeNoTag(int i)
    {
        // negative values are sign-extended to 64 bits and always take 10 bytes
        return i < 0 ? 10 : computeRawVarint32Size(i);
    }

    public static int computeInt32Size(int i, int j)
    {
        return computeTagSize(i) + computeInt32SizeNoTag(j);
    }

    public static int computeUInt64Size(int i, long l)
    {
        return computeTagSize(i) + computeUInt64SizeNoTag(l);
    }

    public static int computeUInt64SizeNoTag(long l)
    {
        return computeVarintSize(l);
    }

    public static int computeUInt32SizeNoTag(int i)
    {
        return computeRawVarint32Size(i);
    }

    public static int computeUInt32Size(int i, int j)
    {
        return computeTagSize(i) + computeUInt32SizeNoTag(j);
    }

    public static int computeEnumSizeNoTag(int i)
    {
        return computeRawVarint32Size(i);
    }

    public static int computeEnumSize(int i, int j)
    {
        return computeTagSize(i) + computeEnumSizeNoTag(j);
    }

    /**
     * Each mask keeps only bits at or above 7, 14, 21 and so on up to 63, and the first mask that
     * finds no set bit fixes the length. For example, 300 has a bit above bit 6 but none above bit
     * 13, so it takes 2 bytes; any negative long has bit 63 set and takes 10.
     */
    public static int computeVarintSize(long l)
    {
        return (-128L & l) != 0L ? (((-16384L & l) != 0L) ? (((-2097152L & l) != 0L) ? (((-268435456L & l) != 0L) ? (((-34359738368L & l) != 0L) ? (((-4398046511104L & l) != 0L) ? (((-562949953421312L & l) != 0L) ? (((-72057594037927936L & l) != 0L) ? (((l & 0x8000000000000000L) != 0L) ? 10 : 9) : 8) : 7) : 6) : 5) : 4) : 3) : 2) : 1;
    }

    public static int computeTagSize(int i)
    {
        return computeRawVarint32Size(WireFormat.makeTag(i, 0));
    }

    public static int computeRawVarint32Size(int i)
    {
        // Same ladder for 32 bits. A negative int hits the 0xf0000000 mask and takes 5 bytes,
        // which is what writeRawVarint32 emits for it because it shifts unsigned.
        return (i & 0xffffff80) != 0 ? (((i & 0xffffc000) != 0) ? (((i & 0xffe00000) != 0) ? (((i & 0xf0000000) != 0) ? 5 : 4) : 3) : 2) : 1;
    }

    public void writeRawByte(byte byte0)
        throws IOException
    {
        // Flushing happens lazily, just before a byte would overflow the buffer.
        if(position == limit)
            flushBuffer();
        buffer[position++] = byte0;
    }

    public void writeInt32NoTag(int i)
        throws IOException
    {
        // Non-negative ints take the 32-bit path. Negatives are widened to long, so -1 becomes
        // nine 0xFF bytes and a final 0x01.
        if(i >= 0)
            writeRawVarint32(i);
        else
            writeRawVarint64(i);
    }

    public void writeInt32(int i, int j)
        throws IOException
    {
        writeTag(i, 0);
        writeInt32NoTag(j);
    }

    public void writeInt64(int i, long l)
        throws IOException
    {
        writeTag(i, 0);
        writeInt64NoTag(l);
    }

    public void writeBytes(int i, ByteString bytestring)
        throws IOException
    {
        writeTag(i, 2);
        writeBytesNoTag(bytestring);
    }

    public void writeString(int i, String s)
        throws IOException
    {
        writeTag(i, 2);
        writeStringNoTag(s);
    }

    public void writeEncodedString(int i, String s, String s1)
        throws IOException
    {
        writeTag(i, 2);
        writeEncodedStringNoTag(s, s1);
    }

    public void writeMessage(int i, Writable writable)
        throws IOException
    {
        writeTag(i, 2);
        writeMessageNoTag(writable);
    }

    public void writeBool(int i, boolean flag)
        throws IOException
    {
        writeTag(i, 0);
        writeBoolNoTag(flag);
    }

    public void writeInt64NoTag(long l)
        throws IOException
    {
        writeRawVarint64(l);
    }

    public void writeBytesNoTag(ByteString bytestring)
        throws IOException
    {
        byte abyte0[] = bytestring.toByteArray();
        writeRawVarint32(abyte0.length);
        writeRawBytes(abyte0);
    }

    public void writeStringNoTag(String s)
        throws IOException
    {
        // The length prefix counts encoded bytes, not chars; an empty string writes a single 0
        // byte.
        byte abyte0[] = s.getBytes("GBK");
        writeRawVarint32(abyte0.length);
        writeRawBytes(abyte0);
    }

    public void writeEncodedStringNoTag(String s, String s1)
        throws IOException
    {
        byte abyte0[] = s.getBytes(s1);
        writeRawVarint32(abyte0.length);
        writeRawBytes(abyte0);
    }

    public void writeMessageNoTag(Writable writable)
        throws IOException
    {
        // Prefix and body both come from the Writable; if getSerializedSize disagrees with what
        // writeTo() emits, later fields are misread.
        writeRawVarint32(writable.getSerializedSize());
        writable.writeTo(this);
    }

    public void writeBoolNoTag(boolean flag)
        throws IOException
    {
        writeRawByteValue(flag ? 1 : 0);
    }

    public void writeRawBytes(byte abyte0[])
        throws IOException
    {
        writeRawBytes(abyte0, 0, abyte0.length);
    }

    public void writeRawBytes(byte abyte0[], int i, int j)
        throws IOException
    {
        if(limit - position >= j)
        {
            System.arraycopy(abyte0, i, buffer, position, j);
            position += j;
        } else
        {
            // fill the buffer, flush it, then buffer or directly write the rest
            int k = limit - position;
            System.arraycopy(abyte0, i, buffer, position, k);
            i += k;
            j -= k;
            position = limit;
            flushBuffer();
            // For example, with limit 32768 and position 32760, writing 20 bytes puts 8 into the
            // buffer, flushes it, and starts a fresh buffer with the other 12 at position 12. Only
            // a remainder longer than the whole buffer bypasses it.
            if(j <= limit)
            {
                System.arraycopy(abyte0, i, buffer, 0, j);
                position = j;
            } else
            {
                out.write(abyte0, i, j);
            }
        }
    }

    /**
     * Returns only what is still buffered, not bytes already flushed to out. The copy is kept in
     * the public bytes field and returned by later calls; with nothing buffered, the method
     * returns that field as it stands, which is null unless it was set before.
     */
    public byte[] toByteArray()
    {
        byte abyte0[];
        if(position == 0)
        {
            abyte0 = bytes;
        } else
        {
            if(bytes == null)
            {
                bytes = new byte[position];
                System.arraycopy(buffer, 0, bytes, 0, position);
            }
            abyte0 = bytes;
        }
        return abyte0;
    }

    public void writeUInt32NoTag(int i)
        throws IOException
    {
        writeRawVarint32(i);
    }

    public void writeUInt32(int i, int j)
        throws IOException
    {
        writeTag(i, 0);
        writeUInt32NoTag(j);
    }

    public void writeUInt64(int i, long l)
        throws IOException
    {
        writeTag(i, 0);
        writeUInt64NoTag(l);
    }

    public void writeStringUtf8(int i, String s)
        throws IOException
    {
        writeTag(i, 2);
        writeEncodedStringNoTag(s, "UTF-8");
    }

    public void writeUInt64NoTag(long l)
        throws IOException
    {
        writeRawVarint64(l);
    }

    public void writeEnumNoTag(int i)
        throws IOException
    {
        writeRawVarint32(i);
    }

    public void writeEnum(int i, int j)
        throws IOException
    {
        writeTag(i, 0);
        writeEnumNoTag(j);
    }

    public void writeRawVarint64(long l)
        throws IOException
    {
        // 7 bits per byte, high bit set on all but the last byte
        do
        {
            if((-128L & l) == 0L)
            {
                writeRawByteValue((int)l);
                return;
            }
            // For example, 300 writes 0xAC and then 0x02: first the low seven bits 0x2C with the
            // continuation bit, then 300 >>> 7 = 2.
            writeRawByteValue((int)l & 0x7f | 0x80);
            // The unsigned shift clears the sign bits, so a negative value ends after 10 bytes
            // instead of looping on a sign-filled value.
            l >>>= 7;
        } while(true);
    }

    public void writeRawByteValue(int i)
        throws IOException
    {
        writeRawByte((byte)i);
    }

    /**
     * WireFormat.makeTag combines the field number and wire type; this class passes 0 for varint
     * and bool fields and 2 for length-prefixed ones.
     */
    public void writeTag(int i, int j)
        throws IOException
    {
        writeRawVarint32(WireFormat.makeTag(i, j));
    }

    public void writeRawVarint32(int i)
        throws IOException
    {
        // 7 bits per byte, high bit set on all but the last byte
        do
        {
            if((i & 0xffffff80) == 0)
            {
                writeRawByteValue(i);
                return;
            }
            writeRawByteValue(i & 0x7f | 0x80);
            // The unsigned shift lets a negative int finish in 5 bytes.
            i >>>= 7;
        } while(true);
    }

    private final byte buffer[];
    /**
     * Public cache filled by toByteArray; no other method of the writer reads it.
     */
    public byte bytes[];
    private final int limit;
    private final OutputStream out;
    /**
     * Number of bytes in buffer waiting to be flushed; flushBuffer resets it to 0.
     */
    private int position;
}
