/*
 * Message type with six optional string fields, each paired with a has flag that alone decides
 * whether the field is sized and written. getSerializedSize adds up the encoded size of the
 * flagged fields once and caches it. writeTo fills that cache first and then emits the fields in
 * ascending field-number order.
 */
package unnamed;

import java.io.IOException;

/**
 * Also the address form's record (ExchangeAddressPage.savedUserInfo): phone and address are shared.
 * Generated message. Field numbers, fixed: 1 account, 2 userId, 3 phone, 4 address, 5 accountId, 6 accountName.
 */
public final class ExchangeUserInfo extends BaseUiView {

  private static final ExchangeUserInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeUserInfo();
    // ProtoInit.init runs after the default instance is built, once per class load.
    ProtoInit.init();
  }

  boolean hasAccount;
  String account = "";
  boolean hasUserId;
  String userId = "";
  boolean hasPhone;
  String phone = "";
  boolean hasAddress;
  String address = "";
  boolean hasAccountId;
  String accountId = "";
  boolean hasAccountName;
  String accountName = "";

  /**
   * -1 means not yet computed; once set, later changes to fields or flags do not update it.
   */
  private int memoizedSize = -1;

  ExchangeUserInfo() {
  }

  public static ExchangeUserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExchangeUserInfoBuilder newBuilder() {
    return ExchangeUserInfoBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    // A flagged field counts even when its text is empty; an unflagged field adds nothing whatever
    // its text.
    if (hasAccount) size += ProtoWriter.computeStringSize(1, account);
    if (hasUserId) size += ProtoWriter.computeStringSize(2, userId);
    if (hasPhone) size += ProtoWriter.computeStringSize(3, phone);
    if (hasAddress) size += ProtoWriter.computeStringSize(4, address);
    if (hasAccountId) size += ProtoWriter.computeStringSize(5, accountId);
    if (hasAccountName) size += ProtoWriter.computeStringSize(6, accountName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccount) output.writeString(1, account);
    if (hasUserId) output.writeString(2, userId);
    if (hasPhone) output.writeString(3, phone);
    if (hasAddress) output.writeString(4, address);
    if (hasAccountId) output.writeString(5, accountId);
    if (hasAccountName) output.writeString(6, accountName);
  }

  public boolean hasAccount() { return hasAccount; }
  public String getAccount() { return account; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasPhone() { return hasPhone; }
  public String getPhone() { return phone; }
  public boolean hasAddress() { return hasAddress; }
  public String getAddress() { return address; }
  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  /**
   * These four fields are neither sized nor written; the address form reads and writes
   * receiverName and postCode directly.
   */
  public String receiverName;
  public String postCode;
  public String orderId;
  public String logisticsNo;
}
