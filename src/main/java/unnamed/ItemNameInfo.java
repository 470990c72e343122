/*
 * Holds a two-field message: an item name string as field 1 and a count as field 2, each flagged
 * when set. getSerializedSize caches the size of the set fields, and writeTo writes only those.
 * Values come in through ItemNameInfoBuilder, which sets the package-private fields.
 */
package unnamed;

import java.io.IOException;

public final class ItemNameInfo extends BaseUiView {

	/**
	 * Shared empty instance. ItemNameInfoBuilder.mergeFrom skips it entirely.
	 */
	private static final ItemNameInfo defaultInstance;
	private int memoizedSize;
	String itemName;
	boolean hasItemName;
	int count;
	boolean hasCount;

	static {
		// initFields is deferred until after ProtoInit.init().
		defaultInstance = new ItemNameInfo(true);
		ProtoInit.init();
		defaultInstance.initFields();
	}

	private ItemNameInfo(boolean noInit) {
		this.itemName = "";
		this.count = 0;
		this.memoizedSize = -1;
	}

	ItemNameInfo() {
		this.itemName = "";
		this.count = 0;
		this.memoizedSize = -1;
		this.initFields();
	}

	public static ItemNameInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static ItemNameInfoBuilder newBuilder() {
		return ItemNameInfoBuilder.create();
	}

	private void initFields() {
	}

	// Serialized size, computed once and cached.
	@Override
	public int getSerializedSize() {
		// -1 means the size is not yet computed. Once stored, the size stays as it is even if a
		// field changes.
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if (this.hasItemName()) {
				size += ProtoWriter.computeStringSize(1, this.getItemName());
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
		if (this.hasItemName()) {
			output.writeString(1, this.getItemName());
		}

		if (this.hasCount()) {
			output.writeInt32(2, this.getCount());
		}

	}

	public boolean hasItemName() {
		return this.hasItemName;
	}

	public String getItemName() {
		return this.itemName;
	}

	public boolean hasCount() {
		return this.hasCount;
	}

	public int getCount() {
		return this.count;
	}

	/**
	 * Both name and count must be set. This is the check ItemNameInfoBuilder.build applies.
	 */
	public final boolean hasBoth() {
		return this.hasItemName && this.hasCount;
	}
}
