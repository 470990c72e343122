package unnamed;

/** Builder for GamePropItem (generated): setters fill one GamePropItem, which buildPartial hands out. */
public final class GamePropItemBuilder extends PrototypeBase {
  private GamePropItem result;

  private GamePropItemBuilder() {}

  static GamePropItemBuilder create() {
    GamePropItemBuilder builder = new GamePropItemBuilder();
    builder.result = new GamePropItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GamePropItemBuilder setPropType(int value) {
    result.hasPropType = true;
    result.propType = value;
    return this;
  }
  public GamePropItemBuilder setUseType(int value) {
    result.hasUseType = true;
    result.useType = value;
    return this;
  }
  public GamePropItemBuilder setAmount(int value) {
    result.hasAmount = true;
    result.amount = value;
    return this;
  }

  public GamePropItemBuilder mergeFrom(GamePropItem other) {
    if (other == GamePropItem.getDefaultInstance()) return this;
    if (other.hasPropType) setPropType(other.propType);
    if (other.hasUseType) setUseType(other.useType);
    if (other.hasAmount) setAmount(other.amount);
    return this;
  }

  @Override
  public GamePropItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setPropType(input.readInt32()); break;
        case 16: setUseType(input.readInt32()); break;
        case 24: setAmount(input.readInt32()); break;
      }
    }
  }

  public GamePropItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GamePropItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GamePropItem returnMe = result;
    result = null;
    return returnMe;
  }
}
