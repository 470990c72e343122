package unnamed;

/** Builder for ModifyPlayerInfoAck (generated): setters fill one ModifyPlayerInfoAck, which buildPartial hands out. */
public final class ModifyPlayerInfoAckBuilder extends PrototypeBase {
  private ModifyPlayerInfoAck result;

  private ModifyPlayerInfoAckBuilder() {}

  static ModifyPlayerInfoAckBuilder create() {
    ModifyPlayerInfoAckBuilder builder = new ModifyPlayerInfoAckBuilder();
    builder.result = new ModifyPlayerInfoAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ModifyPlayerInfoAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public ModifyPlayerInfoAckBuilder setNickName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasNickName = true;
    result.nickName = value;
    return this;
  }

  public ModifyPlayerInfoAckBuilder mergeFrom(ModifyPlayerInfoAck other) {
    if (other == ModifyPlayerInfoAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasNickName) setNickName(other.nickName);
    return this;
  }

  @Override
  public ModifyPlayerInfoAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 18: setNickName(input.readString()); break;
      }
    }
  }

  public ModifyPlayerInfoAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ModifyPlayerInfoAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ModifyPlayerInfoAck returnMe = result;
    result = null;
    return returnMe;
  }
}
