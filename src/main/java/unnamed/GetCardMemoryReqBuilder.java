package unnamed;

/** Builder for GetCardMemoryReq (generated): setters fill one GetCardMemoryReq, which buildPartial hands out. */
public final class GetCardMemoryReqBuilder extends PrototypeBase {
  private GetCardMemoryReq result;

  private GetCardMemoryReqBuilder() {}

  static GetCardMemoryReqBuilder create() {
    GetCardMemoryReqBuilder builder = new GetCardMemoryReqBuilder();
    builder.result = new GetCardMemoryReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetCardMemoryReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public GetCardMemoryReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }

  public GetCardMemoryReqBuilder mergeFrom(GetCardMemoryReq other) {
    if (other == GetCardMemoryReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    return this;
  }

  @Override
  public GetCardMemoryReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setClientVersion(input.readString()); break;
      }
    }
  }

  public GetCardMemoryReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetCardMemoryReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetCardMemoryReq returnMe = result;
    result = null;
    return returnMe;
  }
}
