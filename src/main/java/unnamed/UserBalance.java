package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 bean, 2 coin, 3 coinChange, 4 memberDay, 5 memberDate, 6 blueMemberDay, 7 blueMemberDate.
 */
public final class UserBalance extends BaseUiView {

  private static final UserBalance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserBalance();
    ProtoInit.init();
  }

  boolean hasBean;
  long bean = 0L;
  boolean hasCoin;
  long coin = 0L;
  boolean hasCoinChange;
  long coinChange = 0L;
  boolean hasMemberDay;
  long memberDay = 0L;
  boolean hasMemberDate;
  long memberDate = 0L;
  boolean hasBlueMemberDay;
  long blueMemberDay = 0L;
  boolean hasBlueMemberDate;
  long blueMemberDate = 0L;

  private int memoizedSize = -1;

  UserBalance() {
  }

  public static UserBalance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserBalanceBuilder newBuilder() {
    return UserBalanceBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasBean) size += ProtoWriter.computeInt64Size(1, bean);
    if (hasCoin) size += ProtoWriter.computeInt64Size(2, coin);
    if (hasCoinChange) size += ProtoWriter.computeInt64Size(3, coinChange);
    if (hasMemberDay) size += ProtoWriter.computeInt64Size(4, memberDay);
    if (hasMemberDate) size += ProtoWriter.computeInt64Size(5, memberDate);
    if (hasBlueMemberDay) size += ProtoWriter.computeInt64Size(6, blueMemberDay);
    if (hasBlueMemberDate) size += ProtoWriter.computeInt64Size(7, blueMemberDate);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasBean) output.writeInt64(1, bean);
    if (hasCoin) output.writeInt64(2, coin);
    if (hasCoinChange) output.writeInt64(3, coinChange);
    if (hasMemberDay) output.writeInt64(4, memberDay);
    if (hasMemberDate) output.writeInt64(5, memberDate);
    if (hasBlueMemberDay) output.writeInt64(6, blueMemberDay);
    if (hasBlueMemberDate) output.writeInt64(7, blueMemberDate);
  }

  public boolean hasBean() { return hasBean; }
  public long getBean() { return bean; }
  public boolean hasCoin() { return hasCoin; }
  public long getCoin() { return coin; }
  public boolean hasCoinChange() { return hasCoinChange; }
  public long getCoinChange() { return coinChange; }
  public boolean hasMemberDay() { return hasMemberDay; }
  public long getMemberDay() { return memberDay; }
  public boolean hasMemberDate() { return hasMemberDate; }
  public long getMemberDate() { return memberDate; }
  public boolean hasBlueMemberDay() { return hasBlueMemberDay; }
  public long getBlueMemberDay() { return blueMemberDay; }
  public boolean hasBlueMemberDate() { return hasBlueMemberDate; }
  public long getBlueMemberDate() { return blueMemberDate; }
}
