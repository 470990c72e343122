package unnamed;

/** Builder for GetAwardNumReq (generated): setters fill one GetAwardNumReq, which buildPartial hands out. */
public final class GetAwardNumReqBuilder extends PrototypeBase {
  private GetAwardNumReq result;

  private GetAwardNumReqBuilder() {}

  static GetAwardNumReqBuilder create() {
    GetAwardNumReqBuilder builder = new GetAwardNumReqBuilder();
    builder.result = new GetAwardNumReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetAwardNumReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public GetAwardNumReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public GetAwardNumReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public GetAwardNumReqBuilder setUserId(int value) {
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public GetAwardNumReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }

  public GetAwardNumReqBuilder mergeFrom(GetAwardNumReq other) {
    if (other == GetAwardNumReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasPackageName) setPackageName(other.packageName);
    return this;
  }

  @Override
  public GetAwardNumReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 26: setChannelId(input.readString()); break;
        case 32: setUserId(input.readInt32()); break;
        case 42: setPackageName(input.readString()); break;
      }
    }
  }

  public GetAwardNumReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetAwardNumReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetAwardNumReq returnMe = result;
    result = null;
    return returnMe;
  }
}
