/*
 * Immutable byte sequence. copyFrom and copyRange copy the caller's bytes into a private array,
 * toByteArray returns a copy, and asReader gives CodedInput the internal array. Equality compares
 * contents byte by byte, and the hash is computed lazily and cached.
 */
package unnamed;

public final class ByteString {
	public static final ByteString EMPTY = new ByteString(new byte[0]);

	private final byte[] data;
	private volatile int hash;

	private ByteString(final byte[] value) {
		this.hash = 0;
		this.data = value;
	}

	public static ByteString copyFrom(final byte[] data) {
		return copyRange(data, 0, data.length);
	}

	/**
	 * System.arraycopy throws when begin or length fall outside data, and a negative length fails
	 * at array creation.
	 */
	public static ByteString copyRange(final byte[] data, final int begin,
			final int length) {
		byte[] newData = new byte[length];
		System.arraycopy(data, begin, newData, 0, length);
		return new ByteString(newData);
	}

	public int size() {
		return this.data.length;
	}

	public byte[] toByteArray() {
		final int newData = this.data.length;
		final byte[] value = new byte[newData];
		System.arraycopy(this.data, 0, value, 0, newData);
		return value;
	}

	public CodedInput asReader() {
		return CodedInput.newInstance(this.data);
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ByteString)) {
			return false;
		}
		final ByteString byteString = (ByteString) o;
		final int length1 = this.data.length;
		final int length2 = byteString.data.length;
		if (length1 != length2) {
			return false;
		}
		final byte[] data1 = this.data;
		final byte[] data2 = byteString.data;
		for (int i = 0; i < length1; ++i) {
			if (data1[i] != data2[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Seeds the hash with the length, then multiplies by 31 and adds each byte. For bytes {1}: n
	 * starts at 1, and 1*31+1 gives 32. Since 0 marks "not computed", a result of 0 is stored as
	 * 1. Threads that race here compute and store the same value.
	 */
	@Override
	public int hashCode() {
		int n = this.hash;
		if (n == 0) {
			final byte[] data = this.data;
			final int length = this.data.length;
			n = length;
			for (int i = 0; i < length; ++i) {
				n = n * 31 + data[i];
			}
			if (n == 0) {
				n = 1;
			}
			this.hash = n;
		}
		return n;
	}

}
