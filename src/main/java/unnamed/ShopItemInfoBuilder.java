/*
 * Builds ShopItemInfo messages through setters, by merging another message, or by reading encoded
 * input in mergeFromStream. One message is changed in place. build checks that all four fields are
 * present, and buildPartial hands the message over and nulls the field, so a builder produces a
 * single message.
 */
package unnamed;

public final class ShopItemInfoBuilder extends PrototypeBase {

	/**
	 * Becomes null after buildPartial. Any later setter or build on this builder then fails.
	 */
	private ShopItemInfo message;

	private ShopItemInfoBuilder() {}

	static ShopItemInfoBuilder create() {
		ShopItemInfoBuilder builder = new ShopItemInfoBuilder();
		builder.message = new ShopItemInfo();
		return builder;
	}

	public ShopItemInfoBuilder setFirst(int value) {
		this.message.hasFirst = true;
		this.message.first = value;
		return this;
	}

	public ShopItemInfoBuilder mergeFrom(ShopItemInfo other) {
		// Nothing is copied from the default instance. From any other message, only its set fields
		// overwrite this builder's values.
		if (other != ShopItemInfo.getDefaultInstance()) {
			if (other.hasFirst()) {
				this.setFirst(other.getFirst());
			}

			if (other.hasSecond()) {
				this.setSecond(other.getSecond());
			}

			if (other.hasThird()) {
				this.setThird(other.getThird());
			}

			if (other.hasFourth()) {
				this.setFourth(other.getFourth());
			}

		}
		return this;
	}

	@Override
	public AbstractBuilder copy() {
		return this.cloneBuilder();
	}

	@Override
	public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
		return this.mergeFromStream(input, registry);
	}

	public ShopItemInfoBuilder setSecond(int value) {
		this.message.hasSecond = true;
		this.message.second = value;
		return this;
	}

	@Override
	public PrototypeBase createInstance() {
		return this.cloneBuilder();
	}

	@Override
	public Copyable copyWith(CodedInput input, ExtensionRegistry registry) {
		return this.mergeFromStream(input, registry);
	}

	/**
	 * Starts a new builder and copies the current set fields into it, so the two builders can then
	 * change independently.
	 */
	public ShopItemInfoBuilder cloneBuilder() {
		return create().mergeFrom(this.message);
	}

	public ShopItemInfoBuilder setThird(int value) {
		this.message.hasThird = true;
		this.message.third = value;
		return this;
	}

	public boolean isInitialized() {
		return this.message.hasAll();
	}

	public ShopItemInfoBuilder setFourth(int value) {
		this.message.hasFourth = true;
		this.message.fourth = value;
		return this;
	}

	public ShopItemInfo build() {
		// A null message skips the check, so a repeated build reaches buildPartial and throws
		// IllegalStateException.
		if (this.message != null && !this.isInitialized()) {
			throw newUninitializedException(this.message);
		}
		return this.buildPartial();
	}

	public ShopItemInfo buildPartial() {
		if (this.message == null) {
			throw new IllegalStateException("build() has already been called on this Builder.");
		}
		ShopItemInfo result = this.message;
		this.message = null;
		return result;
	}

	@Override
	public Object clone() {
		return this.cloneBuilder();
	}

	// Reads fields by wire tag until the end of input or an unhandled tag.
	public ShopItemInfoBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
		while (true) {
			// Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, a varint (8 = 1 × 8 + 0).
			// Tag 0 ends the input, and any other tag ends parsing when isAvailable returns false.
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 8:
					this.setFirst(input.readInt32());
					break;
				case 16:
					this.setSecond(input.readInt32());
					break;
				case 24:
					this.setThird(input.readInt32());
					break;
				case 32:
					this.setFourth(input.readInt32());
					break;
				default: {
					if (!this.isAvailable(input, registry, tag)) {
						return this;
					}
				}
			}
		}
	}
}
