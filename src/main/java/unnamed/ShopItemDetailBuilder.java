/*
 * Builds ShopItemDetail messages from setters, from another message via mergeFrom, or from encoded
 * input via mergeFromStream. The builder holds one message and changes it in place. build checks
 * that all four fields are set. buildPartial hands the message over and clears it, so each builder
 * yields at most one message.
 */
package unnamed;

public final class ShopItemDetailBuilder extends PrototypeBase {

	/**
	 * Null once the message has been handed over. After that, setters and further builds fail.
	 */
	private ShopItemDetail message;

	private ShopItemDetailBuilder() {}

	static ShopItemDetailBuilder create() {
		ShopItemDetailBuilder builder = new ShopItemDetailBuilder();
		builder.message = new ShopItemDetail();
		return builder;
	}

	public ShopItemDetailBuilder setFirst(int value) {
		this.message.hasFirst = true;
		this.message.first = value;
		return this;
	}

	public ShopItemDetailBuilder mergeFrom(ShopItemDetail other) {
		// The default instance is skipped. Otherwise, only the fields set in other overwrite this
		// builder's values.
		if (other != ShopItemDetail.getDefaultInstance()) {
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

	public ShopItemDetailBuilder setSecond(int value) {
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
	 * Copies the current field values into a new builder, so the two builders can then change
	 * independently.
	 */
	public ShopItemDetailBuilder cloneBuilder() {
		return create().mergeFrom(this.message);
	}

	public ShopItemDetailBuilder setThird(int value) {
		this.message.hasThird = true;
		this.message.third = value;
		return this;
	}

	public boolean isInitialized() {
		return this.message.hasAll();
	}

	public ShopItemDetailBuilder setFourth(int value) {
		this.message.hasFourth = true;
		this.message.fourth = value;
		return this;
	}

	public ShopItemDetail build() {
		// A null message skips the check and reaches buildPartial, which throws
		// IllegalStateException.
		if (this.message != null && !this.isInitialized()) {
			throw newUninitializedException(this.message);
		}
		return this.buildPartial();
	}

	public ShopItemDetail buildPartial() {
		if (this.message == null) {
			throw new IllegalStateException("build() has already been called on this Builder.");
		}
		ShopItemDetail result = this.message;
		this.message = null;
		return result;
	}

	@Override
	public Object clone() {
		return this.cloneBuilder();
	}

	// Reads fields by wire tag until the end of input or an unhandled tag.
	public ShopItemDetailBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
		while (true) {
			// Each tag is the field number times 8 plus wire type 0, so 8, 16, 24 and 32 are
			// fields 1 to 4. Tag 0 ends the input, and any other tag stops parsing once
			// isAvailable returns false.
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
