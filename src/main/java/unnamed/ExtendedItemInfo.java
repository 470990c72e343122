/*
 * Holds a message of thirteen optional fields (six ints, five longs and two strings), each with a
 * has flag that marks it as set. getSerializedSize adds up only the set fields, under field
 * numbers 1 to 13, and caches the total. writeTo fills that cache first and then emits the same
 * set fields in the same order. The fields are package-private and have no setters here, so their
 * values are filled from outside this class. A single default instance is built once in the static
 * block.
 */
package unnamed;

import java.io.IOException;

public final class ExtendedItemInfo extends BaseUiView {

	/**
	 * Shared empty message returned by getDefaultInstance. It is built with the constructor that
	 * skips initFields.
	 */
	private static final ExtendedItemInfo defaultInstance;
	private int memoizedSize;
	/**
	 * Every value field below is paired with a has flag. A value takes part in the size and the
	 * output only while its flag is true; until it is set it stays at its zero or empty default.
	 */
	int int1;
	boolean hasInt1;
	long long1;
	boolean hasLong1;
	String string1;
	boolean hasString1;
	int int2;
	boolean hasInt2;
	String string2;
	boolean hasString2;
	int int3;
	boolean hasInt3;
	long long2;
	boolean hasLong2;
	long long3;
	boolean hasLong3;
	long long4;
	boolean hasLong4;
	int int4;
	boolean hasInt4;
	long long5;
	boolean hasLong5;
	int int5;
	boolean hasInt5;
	int int6;
	boolean hasInt6;

	static {
		// The no-init constructor defers initFields until after ProtoInit.init().
		defaultInstance = new ExtendedItemInfo(true);
		ProtoInit.init();
		defaultInstance.initFields();
	}

	/**
	 * The boolean parameter is never read. It only selects this constructor, which leaves the
	 * initFields call to the caller.
	 */
	private ExtendedItemInfo(boolean noInit) {
		this.int1 = 0;
		this.long1 = 0L;
		this.string1 = "";
		this.int2 = 0;
		this.string2 = "";
		this.int3 = 0;
		this.long2 = 0L;
		this.long3 = 0L;
		this.long4 = 0L;
		this.int4 = 0;
		this.long5 = 0L;
		this.int5 = 0;
		this.int6 = 0;
		// -1 means the size has not been computed yet. getSerializedSize() replaces it on its first call.
		this.memoizedSize = -1;
	}

	/**
	 * Package-private constructor that sets every field to its default and then runs initFields at
	 * once.
	 */
	ExtendedItemInfo() {
		this.int1 = 0;
		this.long1 = 0L;
		this.string1 = "";
		this.int2 = 0;
		this.string2 = "";
		this.int3 = 0;
		this.long2 = 0L;
		this.long3 = 0L;
		this.long4 = 0L;
		this.int4 = 0;
		this.long5 = 0L;
		this.int5 = 0;
		this.int6 = 0;
		this.memoizedSize = -1;
		this.initFields();
	}

	public static ExtendedItemInfoBuilder newBuilder() {
		return ExtendedItemInfoBuilder.create();
	}

	/**
	 * Has no body, so calling it, whether right away or deferred, leaves every field unchanged.
	 */
	private void initFields() {
	}

	public static ExtendedItemInfo getDefaultInstance() {
		return defaultInstance;
	}

	public boolean hasInt6() {
		return this.hasInt6;
	}

	public int getInt6() {
		return this.int6;
	}

	/**
	 * True only when field 1 and field 2 are both set. Fields 3 to 13 do not affect the result.
	 */
	public final boolean hasInt1AndLong1() {
		return this.hasInt1 && this.hasLong1;
	}

	// Serialized size, computed once and cached.
	@Override
	public int getSerializedSize() {
		// The cache is filled on the first call and never reset, so a field changed afterwards
		// does not change the returned size.
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			// Each set field adds its own encoded size, tagged with its field number. Unset fields
			// add nothing, so a message with no fields set has size 0.
			if (this.hasInt1()) {
				size += ProtoWriter.computeInt32Size(1, this.getInt1());
			}

			if (this.hasLong1()) {
				size += ProtoWriter.computeUInt64Size(2, this.getLong1());
			}

			if (this.hasString1()) {
				size += ProtoWriter.computeStringSize(3, this.getString1());
			}

			if (this.hasInt2()) {
				size += ProtoWriter.computeInt32Size(4, this.getInt2());
			}

			if (this.hasString2()) {
				size += ProtoWriter.computeStringSize(5, this.getString2());
			}

			if (this.hasInt3()) {
				size += ProtoWriter.computeInt32Size(6, this.getInt3());
			}

			if (this.hasLong2()) {
				size += ProtoWriter.computeInt64Size(7, this.getLong2());
			}

			if (this.hasLong3()) {
				size += ProtoWriter.computeInt64Size(8, this.getLong3());
			}

			if (this.hasLong4()) {
				size += ProtoWriter.computeInt64Size(9, this.getLong4());
			}

			if (this.hasInt4()) {
				size += ProtoWriter.computeInt32Size(10, this.getInt4());
			}

			if (this.hasLong5()) {
				size += ProtoWriter.computeInt64Size(11, this.getLong5());
			}

			if (this.hasInt5()) {
				size += ProtoWriter.computeInt32Size(12, this.getInt5());
			}

			if (this.hasInt6()) {
				size += ProtoWriter.computeInt32Size(13, this.getInt6());
			}

			this.memoizedSize = size;
		}

		return size;
	}

	@Override
	public void writeTo(ProtoWriter output) throws IOException {
		// Called here so the size is cached before any field is written; the returned value is not
		// used.
		this.getSerializedSize();
		// Fields go out in ascending number from 1 to 13, the same order getSerializedSize walks.
		if (this.hasInt1()) {
			output.writeInt32(1, this.getInt1());
		}

		if (this.hasLong1()) {
			output.writeInt64(2, this.getLong1());
		}

		if (this.hasString1()) {
			output.writeString(3, this.getString1());
		}

		if (this.hasInt2()) {
			output.writeInt32(4, this.getInt2());
		}

		if (this.hasString2()) {
			output.writeString(5, this.getString2());
		}

		if (this.hasInt3()) {
			output.writeInt32(6, this.getInt3());
		}

		if (this.hasLong2()) {
			output.writeUInt64(7, this.getLong2());
		}

		if (this.hasLong3()) {
			output.writeUInt64(8, this.getLong3());
		}

		if (this.hasLong4()) {
			output.writeUInt64(9, this.getLong4());
		}

		if (this.hasInt4()) {
			output.writeInt32(10, this.getInt4());
		}

		if (this.hasLong5()) {
			output.writeUInt64(11, this.getLong5());
		}

		if (this.hasInt5()) {
			output.writeInt32(12, this.getInt5());
		}

		if (this.hasInt6()) {
			output.writeInt32(13, this.getInt6());
		}

	}

	public boolean hasInt1() {
		return this.hasInt1;
	}

	public int getInt1() {
		return this.int1;
	}

	public boolean hasLong1() {
		return this.hasLong1;
	}

	public long getLong1() {
		return this.long1;
	}

	public boolean hasString1() {
		return this.hasString1;
	}

	public String getString1() {
		return this.string1;
	}

	public boolean hasInt2() {
		return this.hasInt2;
	}

	public int getInt2() {
		return this.int2;
	}

	public boolean hasString2() {
		return this.hasString2;
	}

	public String getString2() {
		return this.string2;
	}

	public boolean hasInt3() {
		return this.hasInt3;
	}

	public int getInt3() {
		return this.int3;
	}

	public boolean hasLong2() {
		return this.hasLong2;
	}

	public long getLong2() {
		return this.long2;
	}

	public boolean hasLong3() {
		return this.hasLong3;
	}

	public long getLong3() {
		return this.long3;
	}

	public boolean hasLong4() {
		return this.hasLong4;
	}

	public long getLong4() {
		return this.long4;
	}

	public boolean hasInt4() {
		return this.hasInt4;
	}

	public int getInt4() {
		return this.int4;
	}

	public boolean hasLong5() {
		return this.hasLong5;
	}

	public long getLong5() {
		return this.long5;
	}

	public boolean hasInt5() {
		return this.hasInt5;
	}

	public int getInt5() {
		return this.int5;
	}

}
