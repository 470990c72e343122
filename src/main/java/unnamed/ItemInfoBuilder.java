package unnamed;

/** Builder for ItemInfo (generated): setters fill one ItemInfo, which buildPartial hands out. */
public final class ItemInfoBuilder extends PrototypeBase {
  private ItemInfo result;

  private ItemInfoBuilder() {}

  static ItemInfoBuilder create() {
    ItemInfoBuilder builder = new ItemInfoBuilder();
    builder.result = new ItemInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ItemInfoBuilder setPid(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPid = true;
    result.pid = value;
    return this;
  }
  public ItemInfoBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public ItemInfoBuilder setCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasCode = true;
    result.code = value;
    return this;
  }
  public ItemInfoBuilder setItemState(int value) {
    result.hasItemState = true;
    result.itemState = value;
    return this;
  }
  public ItemInfoBuilder setEnabledFlag(int value) {
    result.hasEnabledFlag = true;
    result.enabledFlag = value;
    return this;
  }
  public ItemInfoBuilder setCount(long value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }
  public ItemInfoBuilder setRemark(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRemark = true;
    result.remark = value;
    return this;
  }
  public ItemInfoBuilder setAmount(long value) {
    result.hasAmount = true;
    result.amount = value;
    return this;
  }
  public ItemInfoBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }
  public ItemInfoBuilder setAutoUse(int value) {
    result.hasAutoUse = true;
    result.autoUse = value;
    return this;
  }
  public ItemInfoBuilder setCategory(int value) {
    result.hasCategory = true;
    result.category = value;
    return this;
  }

  public ItemInfoBuilder mergeFrom(ItemInfo other) {
    if (other == ItemInfo.getDefaultInstance()) return this;
    if (other.hasPid) setPid(other.pid);
    if (other.hasName) setName(other.name);
    if (other.hasCode) setCode(other.code);
    if (other.hasItemState) setItemState(other.itemState);
    if (other.hasEnabledFlag) setEnabledFlag(other.enabledFlag);
    if (other.hasCount) setCount(other.count);
    if (other.hasRemark) setRemark(other.remark);
    if (other.hasAmount) setAmount(other.amount);
    if (other.hasLevel) setLevel(other.level);
    if (other.hasAutoUse) setAutoUse(other.autoUse);
    if (other.hasCategory) setCategory(other.category);
    return this;
  }

  @Override
  public ItemInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setPid(input.readString()); break;
        case 18: setName(input.readString()); break;
        case 26: setCode(input.readString()); break;
        case 32: setItemState(input.readInt32()); break;
        case 40: setEnabledFlag(input.readInt32()); break;
        case 48: setCount(input.readInt64()); break;
        case 58: setRemark(input.readString()); break;
        case 64: setAmount(input.readInt64()); break;
        case 72: setLevel(input.readInt32()); break;
        case 80: setAutoUse(input.readInt32()); break;
        case 88: setCategory(input.readInt32()); break;
      }
    }
  }

  public ItemInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ItemInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ItemInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
