/*
 * Holds a message of four int fields numbered 1 to 4, each paired with a has flag.
 * getSerializedSize sums only the set fields and caches the result. writeTo fills that cache first
 * and then writes those fields in number order. ShopItemDetailBuilder sets the package-private
 * fields and requires all four before build.
 */
package unnamed;

import java.io.IOException;

public final class ShopItemDetail extends BaseUiView {

	/**
	 * Shared empty instance. ShopItemDetailBuilder.mergeFrom copies nothing from it.
	 */
	private static final ShopItemDetail defaultInstance;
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
		// The no-init constructor defers initFields until after ProtoInit.init() has run.
		defaultInstance = new ShopItemDetail(true);
		ProtoInit.init();
		defaultInstance.initFields();
	}

	/**
	 * The flag parameter is never read. This constructor just skips initFields so the static block
	 * can run it later.
	 */
	private ShopItemDetail(boolean noInit) {
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
		this.memoizedSize = -1;
	}

	ShopItemDetail() {
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
		this.memoizedSize = -1;
		this.initFields();
	}

	public static ShopItemDetail getDefaultInstance() {
		return defaultInstance;
	}

	public static ShopItemDetailBuilder newBuilder() {
		return ShopItemDetailBuilder.create();
	}

	private void initFields() {
	}

	// Serialized size, computed once and cached.
	@Override
	public int getSerializedSize() {
		// -1 means the size is not yet computed. Once stored, the size stays fixed even if fields
		// change later.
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
		// Fills the size cache first; the value it returns is not used in this method.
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
	 * True only when all four fields are set, which is what ShopItemDetailBuilder.build checks.
	 */
	public final boolean hasAll() {
		return this.hasFirst && this.hasSecond && this.hasThird && this.hasFourth;
	}
	
}
