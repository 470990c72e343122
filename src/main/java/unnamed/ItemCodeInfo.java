/*
 * Holds a two-field message: an item code string as field 1 and a count as field 2, each with a
 * has flag. Only set fields count toward the cached size and are written by writeTo.
 * ItemCodeInfoBuilder writes the package-private fields directly.
 */
package unnamed;

import java.io.IOException;

public final class ItemCodeInfo extends BaseUiView {

	/**
	 * Shared default instance. ItemCodeInfoBuilder.mergeFrom treats it as empty and copies nothing
	 * from it.
	 */
	private static final ItemCodeInfo defaultInstance;
	private int memoizedSize;
	String itemCode;
	boolean hasItemCode;
	int count;
	boolean hasCount;

	static {
		// initFields is deferred until after ProtoInit.init().
		defaultInstance = new ItemCodeInfo(true);
		ProtoInit.init();
		defaultInstance.initFields();
	}

	private ItemCodeInfo(boolean noInit) {
		this.itemCode = "";
		this.count = 0;
		this.memoizedSize = -1;
	}

	ItemCodeInfo() {
		this.itemCode = "";
		this.count = 0;
		this.memoizedSize = -1;
		this.initFields();
	}

	public static ItemCodeInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static ItemCodeInfoBuilder newBuilder() {
		return ItemCodeInfoBuilder.create();
	}

	private void initFields() {
	}

	// Serialized size, computed once and cached.
	@Override
	public int getSerializedSize() {
		// Computed once, with -1 marking an empty cache. Setting a field after that does not
		// refresh it.
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if (this.hasItemCode()) {
				size += ProtoWriter.computeStringSize(1, this.getItemCode());
			}

			if (this.hasCount()) {
				size += ProtoWriter.computeInt32Size(2, this.getCount());
			}

			this.memoizedSize = size;
		}

		return size;
	}

	@Override
	public void writeTo(ProtoWriter output) throws IOException {
		this.getSerializedSize();
		if (this.hasItemCode()) {
			output.writeString(1, this.getItemCode());
		}

		if (this.hasCount()) {
			output.writeInt32(2, this.getCount());
		}

	}

	public boolean hasItemCode() {
		return this.hasItemCode;
	}

	public String getItemCode() {
		return this.itemCode;
	}

	public boolean hasCount() {
		return this.hasCount;
	}

	public int getCount() {
		return this.count;
	}

	/**
	 * True only when both fields are set. ItemCodeInfoBuilder.isInitialized, and so build, depend
	 * on this check.
	 */
	public final boolean hasBoth() {
		return this.hasItemCode && this.hasCount;
	}
	
}
