/*
 * Holds a keyed record and writes it to a DataWriter as a leading integer, then key, value,
 * version, timestamp and extras map, in that fixed order.
 */
package miraVia;

import java.util.Map;

public class RecordInfo implements Writable
{
	public String key = "";
	public String value = "";
	public int version = 0;
	public long timestamp;
	public Map extras;

	public int byteSize()
	{
		return
				DataWriter.sizeOfInt(3) +
				DataWriter.sizeOfString(key) +
				DataWriter.sizeOfString(value) +
				DataWriter.sizeOfInt(version);
	}

	@Override
	public void write(DataWriter writer)
	{
		writer.writeInt(5);
		writer.writeString(key);
		writer.writeString(value);
		writer.writeInteger(Integer.valueOf(version));
		writer.writeLong(timestamp);
		writer.writeMap(extras);
	}
}
