package unnamed;

/** Builder for UpdateScoreReq (generated): setters fill one UpdateScoreReq, which buildPartial hands out. */
public final class UpdateScoreReqBuilder extends PrototypeBase {
  private UpdateScoreReq result;

  private UpdateScoreReqBuilder() {}

  static UpdateScoreReqBuilder create() {
    UpdateScoreReqBuilder builder = new UpdateScoreReqBuilder();
    builder.result = new UpdateScoreReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public UpdateScoreReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public UpdateScoreReqBuilder setJs(int value) {
    result.hasJs = true;
    result.js = value;
    return this;
  }
  public UpdateScoreReqBuilder setHs(int value) {
    result.hasHs = true;
    result.hs = value;
    return this;
  }
  public UpdateScoreReqBuilder setLs(int value) {
    result.hasLs = true;
    result.ls = value;
    return this;
  }
  public UpdateScoreReqBuilder setBuyInfo(BuyInfo value) {
    if (value == null) throw new NullPointerException();
    result.hasBuyInfo = true;
    result.buyInfo = value;
    return this;
  }

  public UpdateScoreReqBuilder mergeFrom(UpdateScoreReq other) {
    if (other == UpdateScoreReq.getDefaultInstance()) return this;
    if (other.hasVersion) setVersion(other.version);
    if (other.hasJs) setJs(other.js);
    if (other.hasHs) setHs(other.hs);
    if (other.hasLs) setLs(other.ls);
    if (other.hasBuyInfo) setBuyInfo(other.buyInfo);
    return this;
  }

  @Override
  public UpdateScoreReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setVersion(input.readInt32()); break;
        case 16: setJs(input.readInt32()); break;
        case 24: setHs(input.readInt32()); break;
        case 32: setLs(input.readInt32()); break;
        case 42: { BuyInfoBuilder sb = BuyInfo.newBuilder(); input.readMessage(sb, reg); setBuyInfo(sb.buildPartial()); break; }
      }
    }
  }

  public UpdateScoreReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public UpdateScoreReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    UpdateScoreReq returnMe = result;
    result = null;
    return returnMe;
  }
}
