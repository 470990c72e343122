package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 pid, 2 name, 3 code, 4 itemState, 5 enabledFlag, 6 count, 7 remark, 8 amount, 9 level, 10 autoUse, 11 category.
 */
public final class ItemInfo extends BaseUiView {

  private static final ItemInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemInfo();
    ProtoInit.init();
  }

  boolean hasPid;
  String pid = "";
  boolean hasName;
  String name = "";
  boolean hasCode;
  String code = "";
  boolean hasItemState;
  int itemState = 0;
  boolean hasEnabledFlag;
  int enabledFlag = 0;
  boolean hasCount;
  long count = 0L;
  boolean hasRemark;
  String remark = "";
  boolean hasAmount;
  long amount = 0L;
  boolean hasLevel;
  int level = 0;
  boolean hasAutoUse;
  int autoUse = 0;
  boolean hasCategory;
  int category = 0;

  private int memoizedSize = -1;

  ItemInfo() {
  }

  public static ItemInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemInfoBuilder newBuilder() {
    return ItemInfoBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasPid) size += ProtoWriter.computeStringSize(1, pid);
    if (hasName) size += ProtoWriter.computeStringSize(2, name);
    if (hasCode) size += ProtoWriter.computeStringSize(3, code);
    if (hasItemState) size += ProtoWriter.computeInt32Size(4, itemState);
    if (hasEnabledFlag) size += ProtoWriter.computeInt32Size(5, enabledFlag);
    if (hasCount) size += ProtoWriter.computeInt64Size(6, count);
    if (hasRemark) size += ProtoWriter.computeStringSize(7, remark);
    if (hasAmount) size += ProtoWriter.computeInt64Size(8, amount);
    if (hasLevel) size += ProtoWriter.computeInt32Size(9, level);
    if (hasAutoUse) size += ProtoWriter.computeInt32Size(10, autoUse);
    if (hasCategory) size += ProtoWriter.computeInt32Size(11, category);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasPid) output.writeString(1, pid);
    if (hasName) output.writeString(2, name);
    if (hasCode) output.writeString(3, code);
    if (hasItemState) output.writeInt32(4, itemState);
    if (hasEnabledFlag) output.writeInt32(5, enabledFlag);
    if (hasCount) output.writeInt64(6, count);
    if (hasRemark) output.writeString(7, remark);
    if (hasAmount) output.writeInt64(8, amount);
    if (hasLevel) output.writeInt32(9, level);
    if (hasAutoUse) output.writeInt32(10, autoUse);
    if (hasCategory) output.writeInt32(11, category);
  }

  public boolean hasPid() { return hasPid; }
  public String getPid() { return pid; }
  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasCode() { return hasCode; }
  public String getCode() { return code; }
  public boolean hasItemState() { return hasItemState; }
  public int getItemState() { return itemState; }
  public boolean hasEnabledFlag() { return hasEnabledFlag; }
  public int getEnabledFlag() { return enabledFlag; }
  public boolean hasCount() { return hasCount; }
  public long getCount() { return count; }
  public boolean hasRemark() { return hasRemark; }
  public String getRemark() { return remark; }
  public boolean hasAmount() { return hasAmount; }
  public long getAmount() { return amount; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasAutoUse() { return hasAutoUse; }
  public int getAutoUse() { return autoUse; }
  public boolean hasCategory() { return hasCategory; }
  public int getCategory() { return category; }
}
