package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 itemState, 2 pid, 3 name, 4 code, 5 enabledFlag, 6 remark, 7 amount, 8 level, 9 autoUse, 10 category, 11 count.
 */
public final class ItemInfo extends BaseUiView {

  private static final ItemInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemInfo();
    ProtoInit.init();
  }

  boolean hasItemState;
  int itemState = 0;
  boolean hasPid;
  String pid = "";
  boolean hasName;
  String name = "";
  boolean hasCode;
  String code = "";
  boolean hasEnabledFlag;
  int enabledFlag = 0;
  boolean hasRemark;
  String remark = "";
  boolean hasAmount;
  int amount = 0;
  boolean hasLevel;
  int level = 0;
  boolean hasAutoUse;
  int autoUse = 0;
  boolean hasCategory;
  int category = 0;
  boolean hasCount;
  int count = 0;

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
    if (hasItemState) size += ProtoWriter.computeInt32Size(1, itemState);
    if (hasPid) size += ProtoWriter.computeStringSize(2, pid);
    if (hasName) size += ProtoWriter.computeStringSize(3, name);
    if (hasCode) size += ProtoWriter.computeStringSize(4, code);
    if (hasEnabledFlag) size += ProtoWriter.computeInt32Size(5, enabledFlag);
    if (hasRemark) size += ProtoWriter.computeStringSize(6, remark);
    if (hasAmount) size += ProtoWriter.computeInt32Size(7, amount);
    if (hasLevel) size += ProtoWriter.computeInt32Size(8, level);
    if (hasAutoUse) size += ProtoWriter.computeInt32Size(9, autoUse);
    if (hasCategory) size += ProtoWriter.computeInt32Size(10, category);
    if (hasCount) size += ProtoWriter.computeInt32Size(11, count);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasItemState) output.writeInt32(1, itemState);
    if (hasPid) output.writeString(2, pid);
    if (hasName) output.writeString(3, name);
    if (hasCode) output.writeString(4, code);
    if (hasEnabledFlag) output.writeInt32(5, enabledFlag);
    if (hasRemark) output.writeString(6, remark);
    if (hasAmount) output.writeInt32(7, amount);
    if (hasLevel) output.writeInt32(8, level);
    if (hasAutoUse) output.writeInt32(9, autoUse);
    if (hasCategory) output.writeInt32(10, category);
    if (hasCount) output.writeInt32(11, count);
  }

  public boolean hasItemState() { return hasItemState; }
  public int getItemState() { return itemState; }
  public boolean hasPid() { return hasPid; }
  public String getPid() { return pid; }
  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasCode() { return hasCode; }
  public String getCode() { return code; }
  public boolean hasEnabledFlag() { return hasEnabledFlag; }
  public int getEnabledFlag() { return enabledFlag; }
  public boolean hasRemark() { return hasRemark; }
  public String getRemark() { return remark; }
  public boolean hasAmount() { return hasAmount; }
  public int getAmount() { return amount; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasAutoUse() { return hasAutoUse; }
  public int getAutoUse() { return autoUse; }
  public boolean hasCategory() { return hasCategory; }
  public int getCategory() { return category; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }
}
