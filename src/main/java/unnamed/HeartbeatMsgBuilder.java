package unnamed;

/** Builder for HeartbeatMsg (generated): setters fill one HeartbeatMsg, which buildPartial hands out. */
public final class HeartbeatMsgBuilder extends PrototypeBase {
  private HeartbeatMsg result;

  private HeartbeatMsgBuilder() {}

  static HeartbeatMsgBuilder create() {
    HeartbeatMsgBuilder builder = new HeartbeatMsgBuilder();
    builder.result = new HeartbeatMsg();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public HeartbeatMsgBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }

  public HeartbeatMsgBuilder mergeFrom(HeartbeatMsg other) {
    if (other == HeartbeatMsg.getDefaultInstance()) return this;
    if (other.hasType) setType(other.type);
    return this;
  }

  @Override
  public HeartbeatMsgBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setType(input.readInt32()); break;
      }
    }
  }

  public HeartbeatMsg build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public HeartbeatMsg buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    HeartbeatMsg returnMe = result;
    result = null;
    return returnMe;
  }
}
