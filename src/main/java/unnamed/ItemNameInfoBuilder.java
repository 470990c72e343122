/*
 * Builds ItemNameInfo messages from setters, from another message, or from encoded input read in
 * mergeFromStream. The builder changes a single message in place. buildPartial returns that
 * message and nulls the field, so any later setter or build on the same builder fails.
 */
package unnamed;

public final class ItemNameInfoBuilder extends PrototypeBase {

	private ItemNameInfo result;

	private ItemNameInfoBuilder() {
	}

	/**
	 * The private constructor leaves the builder empty, so this method supplies the fresh message
	 * every builder starts from.
	 */
	static ItemNameInfoBuilder create() {
		ItemNameInfoBuilder builder = new ItemNameInfoBuilder();
		builder.result = new ItemNameInfo();
		return builder;
	}

	public ItemNameInfoBuilder setCount(int value) {
		this.result.hasCount = true;
		this.result.count = value;
		return this;
	}

	public ItemNameInfoBuilder mergeFrom(ItemNameInfo other) {
		// The default instance is passed over. For any other message, only its set fields
		// overwrite this builder's values.
		if (other != ItemNameInfo.getDefaultInstance()) {
			if (other.hasItemName()) {
				this.setItemName(other.getItemName());
			}

			if (other.hasCount()) {
				this.setCount(other.getCount());
			}

		}
		return this;
	}

	/**
	 * A null name throws NullPointerException before anything is changed.
	 */
	public ItemNameInfoBuilder setItemName(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.result.hasItemName = true;
			this.result.itemName = value;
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

	public ItemNameInfoBuilder cloneBuilder() {
		return create().mergeFrom(this.result);
	}

	public boolean isInitialized() {
		return this.result.hasBoth();
	}

	public ItemNameInfo build() {
		// Requires both fields to be set. A null message skips the check and reaches buildPartial,
		// which throws IllegalStateException.
		if (this.result != null && !this.isInitialized()) {
			throw newUninitializedException(this.result);
		}
		return this.buildPartial();
	}

	public ItemNameInfo buildPartial() {
		if (this.result == null) {
			throw new IllegalStateException("build() has already been called on this Builder.");
		}
		ItemNameInfo built = this.result;
		this.result = null;
		return built;
	}

	@Override
	public Object clone() {
		return this.cloneBuilder();
	}

	// Reads fields by wire tag until the end of input or an unhandled tag.
	public ItemNameInfoBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
		while (true) {
			// 10 is field 1 (10 / 8 = 1) with wire type 2, a string. 16 is field 2 with wire type
			// 0, a varint. Tag 0 ends reading, and any other tag ends it when isAvailable returns
			// false.
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.setItemName(input.readString());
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
