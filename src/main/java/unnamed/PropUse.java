package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A prop card used at the card table, in both directions (see the wire table in GameServerConn):
 * 1 pid, 2 goodCode, 3 target (repeated user names), 4 extra, 5 seat, 6 result. The request sets
 * 1 to 4; the server's answer adds the user's seat and the result (0 = used).
 */
public final class PropUse extends BaseUiView {

  private static final PropUse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PropUse();
    ProtoInit.init();
  }

  boolean hasPid;
  String pid = "";
  boolean hasGoodCode;
  String goodCode = "";
  List targets = Collections.emptyList();
  boolean hasExtra;
  String extra = "";
  boolean hasSeat;
  int seat = 0;
  boolean hasResult;
  int result = 0;

  private int memoizedSize = -1;

  PropUse() {
  }

  public static PropUse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PropUseBuilder newBuilder() {
    return PropUseBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasPid()) size += ProtoWriter.computeStringSize(1, getPid());
    if (hasGoodCode()) size += ProtoWriter.computeStringSize(2, getGoodCode());
    for (int i = 0; i < getTargetCount(); i++) {
      size += ProtoWriter.computeStringSize(3, getTarget(i));
    }
    if (hasExtra()) size += ProtoWriter.computeStringSize(4, getExtra());
    if (hasSeat()) size += ProtoWriter.computeInt32Size(5, getSeat());
    if (hasResult()) size += ProtoWriter.computeInt32Size(6, getResult());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasPid()) output.writeString(1, getPid());
    if (hasGoodCode()) output.writeString(2, getGoodCode());
    for (int i = 0; i < getTargetCount(); i++) {
      output.writeString(3, getTarget(i));
    }
    if (hasExtra()) output.writeString(4, getExtra());
    if (hasSeat()) output.writeInt32(5, getSeat());
    if (hasResult()) output.writeInt32(6, getResult());
  }

  public boolean hasPid() { return hasPid; }
  public String getPid() { return pid; }
  public boolean hasGoodCode() { return hasGoodCode; }
  public String getGoodCode() { return goodCode; }
  public List getTargetList() { return targets; }
  public int getTargetCount() { return targets.size(); }
  public String getTarget(int index) { return (String) targets.get(index); }
  public boolean hasExtra() { return hasExtra; }
  public String getExtra() { return extra; }
  public boolean hasSeat() { return hasSeat; }
  public int getSeat() { return seat; }
  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
}
