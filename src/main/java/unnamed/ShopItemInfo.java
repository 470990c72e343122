/*
 * Holds a message of four int fields numbered 1 to 4, each with a flag that marks it as set. Only
 * set fields add to the cached size and are written by writeTo, in number order.
 * ShopItemInfoBuilder fills the package-private fields and, through hasAll, demands all four
 * before build.
 */
package unnamed;

import java.io.IOException;

public final class ShopItemInfo extends BaseUiView {

	/**
	 * Shared empty instance. ShopItemInfoBuilder.mergeFrom returns without copying when handed it.
	 */
	private static final ShopItemInfo defaultInstance;
	private int memoizedSize;
	int first;
	boolean hasFirst;
	int second;
	boolean hasSecond;
	int third;
	boolean hasThird;
	int fourth;
	boolean hasFourth;

	static {
		// This constructor skips initFields, so the default instance runs initFields only after
		// ProtoInit.init().
		defaultInstance = new ShopItemInfo(true);
		ProtoInit.init();
		defaultInstance.initFields();
	}

	/**
	 * The boolean argument is never read; it only selects the constructor that skips initFields.
	 */
	private ShopItemInfo(boolean noInit) {
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
		this.memoizedSize = -1;
	}

	ShopItemInfo() {
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
		this.memoizedSize = -1;
		this.initFields();
	}

	public static ShopItemInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static ShopItemInfoBuilder newBuilder() {
		return ShopItemInfoBuilder.create();
	}

	private void initFields() {
	}

	// Serialized size, computed once and cached.
	@Override
	public int getSerializedSize() {
		// Filled on the first call and then reused. A field set afterwards does not change the
		// returned size.
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if (this.hasFirst()) {
				size += ProtoWriter.computeInt32Size(1, this.getFirst());
			}

			if (this.hasSecond()) {
				size += ProtoWriter.computeInt32Size(2, this.getSecond());
			}

			if (this.hasThird()) {
				size += ProtoWriter.computeInt32Size(3, this.getThird());
			}

			if (this.hasFourth()) {
				size += ProtoWriter.computeInt32Size(4, this.getFourth());
			}

			this.memoizedSize = size;
		}

		return size;
	}

	@Override
	public void writeTo(ProtoWriter output) throws IOException {
		// Fills the size cache before writing; the returned value is discarded.
		this.getSerializedSize();
		if (this.hasFirst()) {
			output.writeInt32(1, this.getFirst());
		}

		if (this.hasSecond()) {
			output.writeInt32(2, this.getSecond());
		}

		if (this.hasThird()) {
			output.writeInt32(3, this.getThird());
		}

		if (this.hasFourth()) {
			output.writeInt32(4, this.getFourth());
		}

	}

	public boolean hasFirst() {
		return this.hasFirst;
	}

	public int getFirst() {
		return this.first;
	}

	public boolean hasSecond() {
		return this.hasSecond;
	}

	public int getSecond() {
		return this.second;
	}

	public boolean hasThird() {
		return this.hasThird;
	}

	public int getThird() {
		return this.third;
	}

	public boolean hasFourth() {
		return this.hasFourth;
	}

	public int getFourth() {
		return this.fourth;
	}

	/**
	 * True only when all four fields are set. ShopItemInfoBuilder.isInitialized returns exactly
	 * this.
	 */
	public final boolean hasAll() {
		return this.hasFirst && this.hasSecond && this.hasThird && this.hasFourth;
	}
}
