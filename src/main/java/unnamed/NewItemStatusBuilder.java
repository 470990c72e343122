package unnamed;

/** Builder for NewItemStatus (generated): setters fill one NewItemStatus, which buildPartial hands out. */
public final class NewItemStatusBuilder extends PrototypeBase {
  private NewItemStatus result;

  private NewItemStatusBuilder() {}

  static NewItemStatusBuilder create() {
    NewItemStatusBuilder builder = new NewItemStatusBuilder();
    builder.result = new NewItemStatus();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemStatusBuilder setItemKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemKey = true;
    result.itemKey = value;
    return this;
  }
  public NewItemStatusBuilder setStatus(int value) {
    result.hasStatus = true;
    result.status = value;
    return this;
  }
  public NewItemStatusBuilder setExpiredTime(long value) {
    result.hasExpiredTime = true;
    result.expiredTime = value;
    return this;
  }

  public NewItemStatusBuilder mergeFrom(NewItemStatus other) {
    if (other == NewItemStatus.getDefaultInstance()) return this;
    if (other.hasItemKey) setItemKey(other.itemKey);
    if (other.hasStatus) setStatus(other.status);
    if (other.hasExpiredTime) setExpiredTime(other.expiredTime);
    return this;
  }

  @Override
  public NewItemStatusBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setItemKey(input.readString()); break;
        case 16: setStatus(input.readInt32()); break;
        case 24: setExpiredTime(input.readInt64()); break;
      }
    }
  }

  public NewItemStatus build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemStatus buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewItemStatus returnMe = result;
    result = null;
    return returnMe;
  }
}
