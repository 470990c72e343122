package unnamed;

/** Builder for ProductInfoReq (generated, issues 5/6): setters fill one ProductInfoReq, which buildPartial hands out. */
public final class ProductInfoReqBuilder extends PrototypeBase {
  private ProductInfoReq result;

  private ProductInfoReqBuilder() {}

  static ProductInfoReqBuilder create() {
    ProductInfoReqBuilder builder = new ProductInfoReqBuilder();
    builder.result = new ProductInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ProductInfoReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public ProductInfoReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public ProductInfoReqBuilder setExtraInfo(String value) {
    if (value == null) throw new NullPointerException();
    result.hasExtraInfo = true;
    result.extraInfo = value;
    return this;
  }
  public ProductInfoReqBuilder setRemark(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRemark = true;
    result.remark = value;
    return this;
  }
  public ProductInfoReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public ProductInfoReqBuilder setGameId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasGameId = true;
    result.gameId = value;
    return this;
  }
  public ProductInfoReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public ProductInfoReqBuilder setSubChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubChannelId = true;
    result.subChannelId = value;
    return this;
  }
  public ProductInfoReqBuilder setProject(int value) {
    result.hasProject = true;
    result.project = value;
    return this;
  }

  public ProductInfoReqBuilder mergeFrom(ProductInfoReq other) {
    if (other == ProductInfoReq.getDefaultInstance()) return this;
    if (other.hasChannelId()) setChannelId(other.getChannelId());
    if (other.hasAppVersion()) setAppVersion(other.getAppVersion());
    if (other.hasExtraInfo()) setExtraInfo(other.getExtraInfo());
    if (other.hasRemark()) setRemark(other.getRemark());
    if (other.hasAccountId()) setAccountId(other.getAccountId());
    if (other.hasGameId()) setGameId(other.getGameId());
    if (other.hasPackageName()) setPackageName(other.getPackageName());
    if (other.hasSubChannelId()) setSubChannelId(other.getSubChannelId());
    if (other.hasProject()) setProject(other.getProject());
    return this;
  }

  @Override
  public ProductInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setChannelId(input.readString()); break;
        case 18: setAppVersion(input.readString()); break;
        case 26: setExtraInfo(input.readString()); break;
        case 34: setRemark(input.readString()); break;
        case 42: setAccountId(input.readString()); break;
        case 50: setGameId(input.readString()); break;
        case 58: setPackageName(input.readString()); break;
        case 66: setSubChannelId(input.readString()); break;
        case 72: setProject(input.readInt32()); break;
      }
    }
  }

  public ProductInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ProductInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ProductInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
