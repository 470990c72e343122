package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 result, 2 uid, 3 timeStamp, 4 beginTime, 5 endTime, 6 rateVersion, 7 rate[].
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
  int uid = 0;
  boolean hasTimeStamp;
  int timeStamp = 0;
  boolean hasBeginTime;
  int beginTime = 0;
  boolean hasEndTime;
  int endTime = 0;
  boolean hasRateVersion;
  String rateVersion = "";
  List<Integer> rate = Collections.emptyList();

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
    if (hasUid) size += ProtoWriter.computeInt32Size(2, uid);
    if (hasTimeStamp) size += ProtoWriter.computeInt32Size(3, timeStamp);
    if (hasBeginTime) size += ProtoWriter.computeInt32Size(4, beginTime);
    if (hasEndTime) size += ProtoWriter.computeInt32Size(5, endTime);
    if (hasRateVersion) size += ProtoWriter.computeStringSize(6, rateVersion);
    for (Integer v : rate) size += ProtoWriter.computeInt32Size(7, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasUid) output.writeInt32(2, uid);
    if (hasTimeStamp) output.writeInt32(3, timeStamp);
    if (hasBeginTime) output.writeInt32(4, beginTime);
    if (hasEndTime) output.writeInt32(5, endTime);
    if (hasRateVersion) output.writeString(6, rateVersion);
    for (Integer v : rate) output.writeInt32(7, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasUid() { return hasUid; }
  public int getUid() { return uid; }
  public boolean hasTimeStamp() { return hasTimeStamp; }
  public int getTimeStamp() { return timeStamp; }
  public boolean hasBeginTime() { return hasBeginTime; }
  public int getBeginTime() { return beginTime; }
  public boolean hasEndTime() { return hasEndTime; }
  public int getEndTime() { return endTime; }
  public boolean hasRateVersion() { return hasRateVersion; }
  public String getRateVersion() { return rateVersion; }
  public int getRate(int index) { return rate.get(index); }
  public int getRateCount() { return rate.size(); }
  public List<Integer> getRateList() { return rate; }
}
