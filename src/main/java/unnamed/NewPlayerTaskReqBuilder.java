package unnamed;

/** Builder for NewPlayerTaskReq (generated): setters fill one NewPlayerTaskReq, which buildPartial hands out. */
public final class NewPlayerTaskReqBuilder extends PrototypeBase {
  private NewPlayerTaskReq result;

  private NewPlayerTaskReqBuilder() {}

  static NewPlayerTaskReqBuilder create() {
    NewPlayerTaskReqBuilder builder = new NewPlayerTaskReqBuilder();
    builder.result = new NewPlayerTaskReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewPlayerTaskReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public NewPlayerTaskReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }

  public NewPlayerTaskReqBuilder mergeFrom(NewPlayerTaskReq other) {
    if (other == NewPlayerTaskReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    return this;
  }

  @Override
  public NewPlayerTaskReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
      }
    }
  }

  public NewPlayerTaskReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewPlayerTaskReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewPlayerTaskReq returnMe = result;
    result = null;
    return returnMe;
  }
}
