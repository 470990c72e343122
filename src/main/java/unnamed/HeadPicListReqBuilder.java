package unnamed;

/** Builder for HeadPicListReq (generated): setters fill one HeadPicListReq, which buildPartial hands out. */
public final class HeadPicListReqBuilder extends PrototypeBase {
  private HeadPicListReq result;

  private HeadPicListReqBuilder() {}

  static HeadPicListReqBuilder create() {
    HeadPicListReqBuilder builder = new HeadPicListReqBuilder();
    builder.result = new HeadPicListReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public HeadPicListReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public HeadPicListReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public HeadPicListReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public HeadPicListReqBuilder setProject(int value) {
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public HeadPicListReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }

  public HeadPicListReqBuilder mergeFrom(HeadPicListReq other) {
    if (other == HeadPicListReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasProject) setProject(other.project);
    if (other.hasPackageName) setPackageName(other.packageName);
    return this;
  }

  @Override
  public HeadPicListReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setAppVersion(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 32: setProject(input.readInt32()); break;
        case 42: setPackageName(input.readString()); break;
      }
    }
  }

  public HeadPicListReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public HeadPicListReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    HeadPicListReq returnMe = result;
    result = null;
    return returnMe;
  }
}
