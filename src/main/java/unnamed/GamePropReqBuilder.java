package unnamed;

/** Builder for GamePropReq (generated): setters fill one GamePropReq, which buildPartial hands out. */
public final class GamePropReqBuilder extends PrototypeBase {
  private GamePropReq result;

  private GamePropReqBuilder() {}

  static GamePropReqBuilder create() {
    GamePropReqBuilder builder = new GamePropReqBuilder();
    builder.result = new GamePropReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GamePropReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public GamePropReqBuilder setItem(GamePropItem value) {
    if (value == null) throw new NullPointerException();
    result.hasItem = true;
    result.item = value;
    return this;
  }

  public GamePropReqBuilder mergeFrom(GamePropReq other) {
    if (other == GamePropReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasItem) setItem(other.item);
    return this;
  }

  @Override
  public GamePropReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
        case 18: { GamePropItemBuilder sb = GamePropItem.newBuilder(); input.readMessage(sb, reg); setItem(sb.buildPartial()); break; }
      }
    }
  }

  public GamePropReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GamePropReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GamePropReq returnMe = result;
    result = null;
    return returnMe;
  }
}
