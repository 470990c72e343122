package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getCount() is the item count.
 * Generated message. Field numbers, fixed: 1 result, 2 version, 3 timeStamp, 4 cfgVersion, 5 chalVersion, 6 item[].
 */
public final class ChalCfg extends BaseUiView {

  private static final ChalCfg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChalCfg();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasVersion;
  int version = 0;
  boolean hasTimeStamp;
  long timeStamp = 0L;
  boolean hasCfgVersion;
  int cfgVersion = 0;
  boolean hasChalVersion;
  int chalVersion = 0;
  List<ChalItem> item = Collections.emptyList();

  private int memoizedSize = -1;

  ChalCfg() {
  }

  public static ChalCfg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChalCfgBuilder newBuilder() {
    return ChalCfgBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasVersion) size += ProtoWriter.computeInt32Size(2, version);
    if (hasTimeStamp) size += ProtoWriter.computeInt64Size(3, timeStamp);
    if (hasCfgVersion) size += ProtoWriter.computeInt32Size(4, cfgVersion);
    if (hasChalVersion) size += ProtoWriter.computeInt32Size(5, chalVersion);
    for (ChalItem v : item) size += ProtoWriter.computeMessageSize(6, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasVersion) output.writeInt32(2, version);
    if (hasTimeStamp) output.writeInt64(3, timeStamp);
    if (hasCfgVersion) output.writeInt32(4, cfgVersion);
    if (hasChalVersion) output.writeInt32(5, chalVersion);
    for (ChalItem v : item) output.writeMessage(6, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public boolean hasTimeStamp() { return hasTimeStamp; }
  public long getTimeStamp() { return timeStamp; }
  public boolean hasCfgVersion() { return hasCfgVersion; }
  public int getCfgVersion() { return cfgVersion; }
  public boolean hasChalVersion() { return hasChalVersion; }
  public int getChalVersion() { return chalVersion; }
  public ChalItem getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
  public int getCount() { return item.size(); }
}
