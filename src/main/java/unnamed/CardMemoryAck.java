package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 isOwner, 3 remainDays, 4 beginTime, 5 endTime, 6 needConfig, 7 propCount.
 */
public final class CardMemoryAck extends BaseUiView {

  private static final CardMemoryAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CardMemoryAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasIsOwner;
  int isOwner = 0;
  boolean hasRemainDays;
  int remainDays = 0;
  boolean hasBeginTime;
  long beginTime = 0L;
  boolean hasEndTime;
  long endTime = 0L;
  boolean hasNeedConfig;
  int needConfig = 0;
  boolean hasPropCount;
  int propCount = 0;

  private int memoizedSize = -1;

  CardMemoryAck() {
  }

  public static CardMemoryAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CardMemoryAckBuilder newBuilder() {
    return CardMemoryAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasIsOwner) size += ProtoWriter.computeInt32Size(2, isOwner);
    if (hasRemainDays) size += ProtoWriter.computeInt32Size(3, remainDays);
    if (hasBeginTime) size += ProtoWriter.computeInt64Size(4, beginTime);
    if (hasEndTime) size += ProtoWriter.computeInt64Size(5, endTime);
    if (hasNeedConfig) size += ProtoWriter.computeInt32Size(6, needConfig);
    if (hasPropCount) size += ProtoWriter.computeInt32Size(7, propCount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasIsOwner) output.writeInt32(2, isOwner);
    if (hasRemainDays) output.writeInt32(3, remainDays);
    if (hasBeginTime) output.writeInt64(4, beginTime);
    if (hasEndTime) output.writeInt64(5, endTime);
    if (hasNeedConfig) output.writeInt32(6, needConfig);
    if (hasPropCount) output.writeInt32(7, propCount);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasIsOwner() { return hasIsOwner; }
  public int getIsOwner() { return isOwner; }
  public boolean hasRemainDays() { return hasRemainDays; }
  public int getRemainDays() { return remainDays; }
  public boolean hasBeginTime() { return hasBeginTime; }
  public long getBeginTime() { return beginTime; }
  public boolean hasEndTime() { return hasEndTime; }
  public long getEndTime() { return endTime; }
  public boolean hasNeedConfig() { return hasNeedConfig; }
  public int getNeedConfig() { return needConfig; }
  public boolean hasPropCount() { return hasPropCount; }
  public int getPropCount() { return propCount; }
}
