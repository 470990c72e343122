package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 username.
 */
public final class NotifyPurchaseRefresh extends BaseUiView {

  private static final NotifyPurchaseRefresh DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NotifyPurchaseRefresh();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";

  private int memoizedSize = -1;

  NotifyPurchaseRefresh() {
  }

  public static NotifyPurchaseRefresh getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NotifyPurchaseRefreshBuilder newBuilder() {
    return NotifyPurchaseRefreshBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
}
