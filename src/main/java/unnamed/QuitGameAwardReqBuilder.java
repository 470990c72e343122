package unnamed;

/** Builder for QuitGameAwardReq (generated): setters fill one QuitGameAwardReq, which buildPartial hands out. */
public final class QuitGameAwardReqBuilder extends PrototypeBase {
  private QuitGameAwardReq result;

  private QuitGameAwardReqBuilder() {}

  static QuitGameAwardReqBuilder create() {
    QuitGameAwardReqBuilder builder = new QuitGameAwardReqBuilder();
    builder.result = new QuitGameAwardReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public QuitGameAwardReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public QuitGameAwardReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public QuitGameAwardReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public QuitGameAwardReqBuilder setUserId(int value) {
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public QuitGameAwardReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public QuitGameAwardReqBuilder setRoundCount(int value) {
    result.hasRoundCount = true;
    result.roundCount = value;
    return this;
  }

  public QuitGameAwardReqBuilder mergeFrom(QuitGameAwardReq other) {
    if (other == QuitGameAwardReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasRoundCount) setRoundCount(other.roundCount);
    return this;
  }

  @Override
  public QuitGameAwardReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 48: setRoundCount(input.readInt32()); break;
      }
    }
  }

  public QuitGameAwardReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public QuitGameAwardReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    QuitGameAwardReq returnMe = result;
    result = null;
    return returnMe;
  }
}
