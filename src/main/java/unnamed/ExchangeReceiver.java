package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 phone, 3 address, 4 postCode, 5 remark, 6 updateTime.
 */
public final class ExchangeReceiver extends BaseUiView {

  private static final ExchangeReceiver DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeReceiver();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasPhone;
  String phone = "";
  boolean hasAddress;
  String address = "";
  boolean hasPostCode;
  String postCode = "";
  boolean hasRemark;
  String remark = "";
  boolean hasUpdateTime;
  String updateTime = "";

  private int memoizedSize = -1;

  ExchangeReceiver() {
  }

  public static ExchangeReceiver getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExchangeReceiverBuilder newBuilder() {
    return ExchangeReceiverBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasPhone) size += ProtoWriter.computeStringSize(2, phone);
    if (hasAddress) size += ProtoWriter.computeStringSize(3, address);
    if (hasPostCode) size += ProtoWriter.computeStringSize(4, postCode);
    if (hasRemark) size += ProtoWriter.computeStringSize(5, remark);
    if (hasUpdateTime) size += ProtoWriter.computeStringSize(6, updateTime);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasPhone) output.writeString(2, phone);
    if (hasAddress) output.writeString(3, address);
    if (hasPostCode) output.writeString(4, postCode);
    if (hasRemark) output.writeString(5, remark);
    if (hasUpdateTime) output.writeString(6, updateTime);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasPhone() { return hasPhone; }
  public String getPhone() { return phone; }
  public boolean hasAddress() { return hasAddress; }
  public String getAddress() { return address; }
  public boolean hasPostCode() { return hasPostCode; }
  public String getPostCode() { return postCode; }
  public boolean hasRemark() { return hasRemark; }
  public String getRemark() { return remark; }
  public boolean hasUpdateTime() { return hasUpdateTime; }
  public String getUpdateTime() { return updateTime; }
}
