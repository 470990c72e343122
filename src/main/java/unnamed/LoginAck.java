package unnamed;

import java.io.IOException;

/**
 * Position login ack 134243333 and the common Ex2 ack 134243228 (one class, union of fields).
 * Generated message. Field numbers, fixed: 1 result, 2 name, 3 flag, 4 level, 5 value, 6 extra, 7 lastLoginTime, 8 loginTime, 9 periodStart, 10 periodEnd, 11 bindType, 12 downloadFlag, 13 registerTime.
 */
public final class LoginAck extends BaseUiView {

  private static final LoginAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasName;
  String name = "";
  boolean hasFlag;
  int flag = 0;
  boolean hasLevel;
  int level = 0;
  boolean hasValue;
  int value = 0;
  boolean hasExtra;
  int extra = 0;
  boolean hasLastLoginTime;
  long lastLoginTime = 0L;
  boolean hasLoginTime;
  long loginTime = 0L;
  boolean hasPeriodStart;
  long periodStart = 0L;
  boolean hasPeriodEnd;
  long periodEnd = 0L;
  boolean hasBindType;
  int bindType = 0;
  boolean hasDownloadFlag;
  int downloadFlag = 0;
  boolean hasRegisterTime;
  long registerTime = 0L;

  private int memoizedSize = -1;

  LoginAck() {
  }

  public static LoginAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LoginAckBuilder newBuilder() {
    return LoginAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasName) size += ProtoWriter.computeStringSize(2, name);
    if (hasFlag) size += ProtoWriter.computeInt32Size(3, flag);
    if (hasLevel) size += ProtoWriter.computeInt32Size(4, level);
    if (hasValue) size += ProtoWriter.computeInt32Size(5, value);
    if (hasExtra) size += ProtoWriter.computeInt32Size(6, extra);
    if (hasLastLoginTime) size += ProtoWriter.computeInt64Size(7, lastLoginTime);
    if (hasLoginTime) size += ProtoWriter.computeInt64Size(8, loginTime);
    if (hasPeriodStart) size += ProtoWriter.computeInt64Size(9, periodStart);
    if (hasPeriodEnd) size += ProtoWriter.computeInt64Size(10, periodEnd);
    if (hasBindType) size += ProtoWriter.computeInt32Size(11, bindType);
    if (hasDownloadFlag) size += ProtoWriter.computeInt32Size(12, downloadFlag);
    if (hasRegisterTime) size += ProtoWriter.computeInt64Size(13, registerTime);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasName) output.writeString(2, name);
    if (hasFlag) output.writeInt32(3, flag);
    if (hasLevel) output.writeInt32(4, level);
    if (hasValue) output.writeInt32(5, value);
    if (hasExtra) output.writeInt32(6, extra);
    if (hasLastLoginTime) output.writeInt64(7, lastLoginTime);
    if (hasLoginTime) output.writeInt64(8, loginTime);
    if (hasPeriodStart) output.writeInt64(9, periodStart);
    if (hasPeriodEnd) output.writeInt64(10, periodEnd);
    if (hasBindType) output.writeInt32(11, bindType);
    if (hasDownloadFlag) output.writeInt32(12, downloadFlag);
    if (hasRegisterTime) output.writeInt64(13, registerTime);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasFlag() { return hasFlag; }
  public int getFlag() { return flag; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasValue() { return hasValue; }
  public int getValue() { return value; }
  public boolean hasExtra() { return hasExtra; }
  public int getExtra() { return extra; }
  public boolean hasLastLoginTime() { return hasLastLoginTime; }
  public long getLastLoginTime() { return lastLoginTime; }
  public boolean hasLoginTime() { return hasLoginTime; }
  public long getLoginTime() { return loginTime; }
  public boolean hasPeriodStart() { return hasPeriodStart; }
  public long getPeriodStart() { return periodStart; }
  public boolean hasPeriodEnd() { return hasPeriodEnd; }
  public long getPeriodEnd() { return periodEnd; }
  public boolean hasBindType() { return hasBindType; }
  public int getBindType() { return bindType; }
  public boolean hasDownloadFlag() { return hasDownloadFlag; }
  public int getDownloadFlag() { return downloadFlag; }
  public boolean hasRegisterTime() { return hasRegisterTime; }
  public long getRegisterTime() { return registerTime; }
}
