package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 bean, 2 coin, 3 coinChange, 4 memberDay, 5 memberDate, 6 blueMemberDay, 7 blueMemberDate.
 */
public final class UserBalance extends BaseUiView {

  private static final UserBalance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserBalance();
    ProtoInit.init();
  }

  boolean hasBean;
  int bean = 0;
  boolean hasCoin;
  int coin = 0;
  boolean hasCoinChange;
  int coinChange = 0;
  boolean hasMemberDay;
  int memberDay = 0;
  boolean hasMemberDate;
  String memberDate = "";
  boolean hasBlueMemberDay;
  int blueMemberDay = 0;
  boolean hasBlueMemberDate;
  String blueMemberDate = "";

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
    if (hasBean) size += ProtoWriter.computeInt32Size(1, bean);
    if (hasCoin) size += ProtoWriter.computeInt32Size(2, coin);
    if (hasCoinChange) size += ProtoWriter.computeInt32Size(3, coinChange);
    if (hasMemberDay) size += ProtoWriter.computeInt32Size(4, memberDay);
    if (hasMemberDate) size += ProtoWriter.computeStringSize(5, memberDate);
    if (hasBlueMemberDay) size += ProtoWriter.computeInt32Size(6, blueMemberDay);
    if (hasBlueMemberDate) size += ProtoWriter.computeStringSize(7, blueMemberDate);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasBean) output.writeInt32(1, bean);
    if (hasCoin) output.writeInt32(2, coin);
    if (hasCoinChange) output.writeInt32(3, coinChange);
    if (hasMemberDay) output.writeInt32(4, memberDay);
    if (hasMemberDate) output.writeString(5, memberDate);
    if (hasBlueMemberDay) output.writeInt32(6, blueMemberDay);
    if (hasBlueMemberDate) output.writeString(7, blueMemberDate);
  }

  public boolean hasBean() { return hasBean; }
  public int getBean() { return bean; }
  public boolean hasCoin() { return hasCoin; }
  public int getCoin() { return coin; }
  public boolean hasCoinChange() { return hasCoinChange; }
  public int getCoinChange() { return coinChange; }
  public boolean hasMemberDay() { return hasMemberDay; }
  public int getMemberDay() { return memberDay; }
  public boolean hasMemberDate() { return hasMemberDate; }
  public String getMemberDate() { return memberDate; }
  public boolean hasBlueMemberDay() { return hasBlueMemberDay; }
  public int getBlueMemberDay() { return blueMemberDay; }
  public boolean hasBlueMemberDate() { return hasBlueMemberDate; }
  public String getBlueMemberDate() { return blueMemberDate; }
}
