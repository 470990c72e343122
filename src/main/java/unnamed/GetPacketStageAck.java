package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 ret, 2 stage, 3 time, 4 addTime, 5 outTable, 6 match, 7 expireTime, 8 reminder, 9 awards[].
 */
public final class GetPacketStageAck extends BaseUiView {

  private static final GetPacketStageAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPacketStageAck();
    ProtoInit.init();
  }

  boolean hasRet;
  int ret = 0;
  boolean hasStage;
  int stage = 0;
  boolean hasTime;
  long time = 0L;
  boolean hasAddTime;
  int addTime = 0;
  boolean hasOutTable;
  int outTable = 0;
  boolean hasMatch;
  int match = 0;
  boolean hasExpireTime;
  long expireTime = 0L;
  boolean hasReminder;
  String reminder = "";
  List<PacketStageAwardItem> awards = Collections.emptyList();

  private int memoizedSize = -1;

  GetPacketStageAck() {
  }

  public static GetPacketStageAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetPacketStageAck.Builder newBuilder() {
    return GetPacketStageAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasRet) size += ProtoWriter.computeInt32Size(1, ret);
    if (hasStage) size += ProtoWriter.computeInt32Size(2, stage);
    if (hasTime) size += ProtoWriter.computeInt64Size(3, time);
    if (hasAddTime) size += ProtoWriter.computeInt32Size(4, addTime);
    if (hasOutTable) size += ProtoWriter.computeInt32Size(5, outTable);
    if (hasMatch) size += ProtoWriter.computeInt32Size(6, match);
    if (hasExpireTime) size += ProtoWriter.computeInt64Size(7, expireTime);
    if (hasReminder) size += ProtoWriter.computeStringSize(8, reminder);
    for (PacketStageAwardItem v : awards) size += ProtoWriter.computeMessageSize(9, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasRet) output.writeInt32(1, ret);
    if (hasStage) output.writeInt32(2, stage);
    if (hasTime) output.writeInt64(3, time);
    if (hasAddTime) output.writeInt32(4, addTime);
    if (hasOutTable) output.writeInt32(5, outTable);
    if (hasMatch) output.writeInt32(6, match);
    if (hasExpireTime) output.writeInt64(7, expireTime);
    if (hasReminder) output.writeString(8, reminder);
    for (PacketStageAwardItem v : awards) output.writeMessage(9, v);
  }

  public boolean hasRet() { return hasRet; }
  public int getRet() { return ret; }
  public boolean hasStage() { return hasStage; }
  public int getStage() { return stage; }
  public boolean hasTime() { return hasTime; }
  public long getTime() { return time; }
  public boolean hasAddTime() { return hasAddTime; }
  public int getAddTime() { return addTime; }
  public boolean hasOutTable() { return hasOutTable; }
  public int getOutTable() { return outTable; }
  public boolean hasMatch() { return hasMatch; }
  public int getMatch() { return match; }
  public boolean hasExpireTime() { return hasExpireTime; }
  public long getExpireTime() { return expireTime; }
  public boolean hasReminder() { return hasReminder; }
  public String getReminder() { return reminder; }
  public PacketStageAwardItem getAwards(int index) { return awards.get(index); }
  public int getAwardsCount() { return awards.size(); }
  public List<PacketStageAwardItem> getAwardsList() { return awards; }

  /** Builder for GetPacketStageAck (generated): setters fill one GetPacketStageAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private GetPacketStageAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new GetPacketStageAck();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setRet(int value) {
      result.hasRet = true;
      result.ret = value;
      return this;
    }
    public Builder setStage(int value) {
      result.hasStage = true;
      result.stage = value;
      return this;
    }
    public Builder setTime(long value) {
      result.hasTime = true;
      result.time = value;
      return this;
    }
    public Builder setAddTime(int value) {
      result.hasAddTime = true;
      result.addTime = value;
      return this;
    }
    public Builder setOutTable(int value) {
      result.hasOutTable = true;
      result.outTable = value;
      return this;
    }
    public Builder setMatch(int value) {
      result.hasMatch = true;
      result.match = value;
      return this;
    }
    public Builder setExpireTime(long value) {
      result.hasExpireTime = true;
      result.expireTime = value;
      return this;
    }
    public Builder setReminder(String value) {
      if (value == null) throw new NullPointerException();
      result.hasReminder = true;
      result.reminder = value;
      return this;
    }
    public Builder addAwards(PacketStageAwardItem value) {
      if (value == null) throw new NullPointerException();
      if (result.awards.isEmpty()) result.awards = new ArrayList<PacketStageAwardItem>();
      result.awards.add(value);
      return this;
    }

    public Builder mergeFrom(GetPacketStageAck other) {
      if (other == GetPacketStageAck.getDefaultInstance()) return this;
      if (other.hasRet) setRet(other.ret);
      if (other.hasStage) setStage(other.stage);
      if (other.hasTime) setTime(other.time);
      if (other.hasAddTime) setAddTime(other.addTime);
      if (other.hasOutTable) setOutTable(other.outTable);
      if (other.hasMatch) setMatch(other.match);
      if (other.hasExpireTime) setExpireTime(other.expireTime);
      if (other.hasReminder) setReminder(other.reminder);
      if (!other.awards.isEmpty()) {
        if (result.awards.isEmpty()) result.awards = new ArrayList<PacketStageAwardItem>();
        result.awards.addAll(other.awards);
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInput input, ExtensionRegistry reg) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!isAvailable(input, reg, tag)) return this;
            break;
          case 8: setRet(input.readInt32()); break;
          case 16: setStage(input.readInt32()); break;
          case 24: setTime(input.readInt64()); break;
          case 32: setAddTime(input.readInt32()); break;
          case 40: setOutTable(input.readInt32()); break;
          case 48: setMatch(input.readInt32()); break;
          case 56: setExpireTime(input.readInt64()); break;
          case 66: setReminder(input.readString()); break;
          case 74: { PacketStageAwardItemBuilder sb = PacketStageAwardItem.newBuilder(); input.readMessage(sb, reg); addAwards(sb.buildPartial()); break; }
        }
      }
    }

    public GetPacketStageAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public GetPacketStageAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.awards != Collections.EMPTY_LIST) result.awards = Collections.unmodifiableList(result.awards);
      GetPacketStageAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
