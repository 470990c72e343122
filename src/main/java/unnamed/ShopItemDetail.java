package unnamed;

import java.io.IOException;

/**
 * Message with four optional int fields numbered 1 to 4. A field is sized and written only when
 * its has flag is set.
 */
public final class ShopItemDetail extends h {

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
		// The no-init constructor defers initFields until after ProtoDescriptors.init() has run.
		defaultInstance = new ShopItemDetail(true);
		ProtoDescriptors.init();
		defaultInstance.initFields();
	}

	private ShopItemDetail(boolean noInit) {
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
		// -1 means the size has not been computed yet.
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
	public int a() {
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if (this.hasFirst()) {
				size += e.d(1, this.getFirst());
			}

			if (this.hasSecond()) {
				size += e.d(2, this.getSecond());
			}

			if (this.hasThird()) {
				size += e.d(3, this.getThird());
			}

			if (this.hasFourth()) {
				size += e.d(4, this.getFourth());
			}

			this.memoizedSize = size;
		}

		return size;
	}

	@Override
	public void a(e output) throws IOException {
		// Computes and caches the size before writing.
		this.a();
		if (this.hasFirst()) {
			output.a(1, this.getFirst());
		}

		if (this.hasSecond()) {
			output.a(2, this.getSecond());
		}

		if (this.hasThird()) {
			output.a(3, this.getThird());
		}

		if (this.hasFourth()) {
			output.a(4, this.getFourth());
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
	 * All four has flags must be set. isInitialized in the builder uses this.
	 */
	public final boolean hasAll() {
		return this.hasFirst && this.hasSecond && this.hasThird && this.hasFourth;
	}
	
}
