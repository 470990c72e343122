/*
 * Builds ItemCodeInfo messages, either through the setters or by reading encoded fields in
 * mergeFromStream. Each builder owns one message and its setters change it in place. build or
 * buildPartial hands that message over and clears the field, so a builder yields at most one
 * message.
 */
package unnamed;

public final class ItemCodeInfoBuilder extends PrototypeBase {

	private ItemCodeInfo result;

	private ItemCodeInfoBuilder() {
	}

	/**
	 * The only way to get a builder, since the constructor is private. It starts with an empty
	 * message.
	 */
	static ItemCodeInfoBuilder create() {
		ItemCodeInfoBuilder builder = new ItemCodeInfoBuilder();
		builder.result = new ItemCodeInfo();
		return builder;
	}

	public ItemCodeInfoBuilder setCount(int value) {
		this.result.hasCount = true;
		this.result.count = value;
		return this;
	}

	public ItemCodeInfoBuilder mergeFrom(ItemCodeInfo other) {
		// Copies nothing when given the default instance. Otherwise it copies only the fields set
		// in other and leaves the rest unchanged.
		if (other != ItemCodeInfo.getDefaultInstance()) {
			if (other.hasItemCode()) {
				this.setItemCode(other.getItemCode());
			}

			if (other.hasCount()) {
				this.setCount(other.getCount());
			}

		}
		return this;
	}

	public ItemCodeInfoBuilder setItemCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.result.hasItemCode = true;
			this.result.itemCode = value;
			return this;
		}
	}

	@Override
	public AbstractBuilder copy() {
		return this.cloneBuilder();
	}

	@Override
	public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
		return this.mergeFromStream(input, registry);
	}

	@Override
	public PrototypeBase createInstance() {
		return this.cloneBuilder();
	}

	@Override
	public Copyable copyWith(CodedInput input, ExtensionRegistry registry) {
		return this.mergeFromStream(input, registry);
	}

	public ItemCodeInfoBuilder cloneBuilder() {
		return create().mergeFrom(this.result);
	}

	public boolean isInitialized() {
		return this.result.hasBoth();
	}

	public ItemCodeInfo build() {
		// Both item code and count must be set. Once the message has been handed over, this check
		// is skipped and buildPartial throws instead.
		if (this.result != null && !this.isInitialized()) {
			throw newUninitializedException(this.result);
		}
		return this.buildPartial();
	}

	public ItemCodeInfo buildPartial() {
		if (this.result == null) {
			throw new IllegalStateException("build() has already been called on this Builder.");
		}
		ItemCodeInfo built = this.result;
		this.result = null;
		return built;
	}

	@Override
	public Object clone() {
		return this.cloneBuilder();
	}

	// Reads fields by wire tag until the end of input or an unhandled tag.
	public ItemCodeInfoBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
		while (true) {
			// A tag is the field number times 8 plus the wire type. 10 is field 1 as a
			// length-delimited string, 16 is field 2 as a varint, and 0 means the input has ended.
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.setItemCode(input.readString());
					break;
				case 16:
					this.setCount(input.readInt32());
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
