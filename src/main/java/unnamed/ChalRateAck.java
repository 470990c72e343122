package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 uid, 3 timeStamp, 4 beginTime, 5 endTime, 6 rateVersion, 7 rate[].
 */
public final class ChalRateAck extends BaseUiView {

  private static final ChalRateAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChalRateAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasUid;
  String uid = "";
  boolean hasTimeStamp;
  long timeStamp = 0L;
  boolean hasBeginTime;
  long beginTime = 0L;
  boolean hasEndTime;
  long endTime = 0L;
  boolean hasRateVersion;
  int rateVersion = 0;
  List<ChalRateEntry> rate = Collections.emptyList();

  private int memoizedSize = -1;

  ChalRateAck() {
  }

  public static ChalRateAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChalRateAckBuilder newBuilder() {
    return ChalRateAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasUid) size += ProtoWriter.computeStringSize(2, uid);
    if (hasTimeStamp) size += ProtoWriter.computeInt64Size(3, timeStamp);
    if (hasBeginTime) size += ProtoWriter.computeInt64Size(4, beginTime);
    if (hasEndTime) size += ProtoWriter.computeInt64Size(5, endTime);
    if (hasRateVersion) size += ProtoWriter.computeInt32Size(6, rateVersion);
    for (ChalRateEntry v : rate) size += ProtoWriter.computeMessageSize(7, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasUid) output.writeString(2, uid);
    if (hasTimeStamp) output.writeInt64(3, timeStamp);
    if (hasBeginTime) output.writeInt64(4, beginTime);
    if (hasEndTime) output.writeInt64(5, endTime);
    if (hasRateVersion) output.writeInt32(6, rateVersion);
    for (ChalRateEntry v : rate) output.writeMessage(7, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasUid() { return hasUid; }
  public String getUid() { return uid; }
  public boolean hasTimeStamp() { return hasTimeStamp; }
  public long getTimeStamp() { return timeStamp; }
  public boolean hasBeginTime() { return hasBeginTime; }
  public long getBeginTime() { return beginTime; }
  public boolean hasEndTime() { return hasEndTime; }
  public long getEndTime() { return endTime; }
  public boolean hasRateVersion() { return hasRateVersion; }
  public int getRateVersion() { return rateVersion; }
  public ChalRateEntry getRate(int index) { return rate.get(index); }
  public int getRateCount() { return rate.size(); }
  public List<ChalRateEntry> getRateList() { return rate; }
}
