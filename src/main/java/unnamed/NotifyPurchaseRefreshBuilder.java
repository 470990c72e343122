package unnamed;

/** Builder for NotifyPurchaseRefresh (generated): setters fill one NotifyPurchaseRefresh, which buildPartial hands out. */
public final class NotifyPurchaseRefreshBuilder extends PrototypeBase {
  private NotifyPurchaseRefresh result;

  private NotifyPurchaseRefreshBuilder() {}

  static NotifyPurchaseRefreshBuilder create() {
    NotifyPurchaseRefreshBuilder builder = new NotifyPurchaseRefreshBuilder();
    builder.result = new NotifyPurchaseRefresh();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NotifyPurchaseRefreshBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }

  public NotifyPurchaseRefreshBuilder mergeFrom(NotifyPurchaseRefresh other) {
    if (other == NotifyPurchaseRefresh.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    return this;
  }

  @Override
  public NotifyPurchaseRefreshBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
      }
    }
  }

  public NotifyPurchaseRefresh build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NotifyPurchaseRefresh buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NotifyPurchaseRefresh returnMe = result;
    result = null;
    return returnMe;
  }
}
