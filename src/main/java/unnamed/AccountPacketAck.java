package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 ret, 2 rewards[], 3 records[].
 */
public final class AccountPacketAck extends BaseUiView {

  private static final AccountPacketAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountPacketAck();
    ProtoInit.init();
  }

  boolean hasRet;
  int ret = 0;
  List<PacketRewardItem> rewards = Collections.emptyList();
  List<PacketRankItem> records = Collections.emptyList();

  private int memoizedSize = -1;

  AccountPacketAck() {
  }

  public static AccountPacketAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AccountPacketAck.Builder newBuilder() {
    return AccountPacketAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasRet) size += ProtoWriter.computeInt32Size(1, ret);
    for (PacketRewardItem v : rewards) size += ProtoWriter.computeMessageSize(2, v);
    for (PacketRankItem v : records) size += ProtoWriter.computeMessageSize(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasRet) output.writeInt32(1, ret);
    for (PacketRewardItem v : rewards) output.writeMessage(2, v);
    for (PacketRankItem v : records) output.writeMessage(3, v);
  }

  public boolean hasRet() { return hasRet; }
  public int getRet() { return ret; }
  public PacketRewardItem getRewards(int index) { return rewards.get(index); }
  public int getRewardsCount() { return rewards.size(); }
  public List<PacketRewardItem> getRewardsList() { return rewards; }
  public PacketRankItem getRecords(int index) { return records.get(index); }
  public int getRecordsCount() { return records.size(); }
  public List<PacketRankItem> getRecordsList() { return records; }

  /** Builder for AccountPacketAck (generated): setters fill one AccountPacketAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private AccountPacketAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new AccountPacketAck();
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
    public Builder addRewards(PacketRewardItem value) {
      if (value == null) throw new NullPointerException();
      if (result.rewards.isEmpty()) result.rewards = new ArrayList<PacketRewardItem>();
      result.rewards.add(value);
      return this;
    }
    public Builder addRecords(PacketRankItem value) {
      if (value == null) throw new NullPointerException();
      if (result.records.isEmpty()) result.records = new ArrayList<PacketRankItem>();
      result.records.add(value);
      return this;
    }

    public Builder mergeFrom(AccountPacketAck other) {
      if (other == AccountPacketAck.getDefaultInstance()) return this;
      if (other.hasRet) setRet(other.ret);
      if (!other.rewards.isEmpty()) {
        if (result.rewards.isEmpty()) result.rewards = new ArrayList<PacketRewardItem>();
        result.rewards.addAll(other.rewards);
      }
      if (!other.records.isEmpty()) {
        if (result.records.isEmpty()) result.records = new ArrayList<PacketRankItem>();
        result.records.addAll(other.records);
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
          case 18: { PacketRewardItemBuilder sb = PacketRewardItem.newBuilder(); input.readMessage(sb, reg); addRewards(sb.buildPartial()); break; }
          case 26: { PacketRankItemBuilder sb = PacketRankItem.newBuilder(); input.readMessage(sb, reg); addRecords(sb.buildPartial()); break; }
        }
      }
    }

    public AccountPacketAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public AccountPacketAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.rewards != Collections.EMPTY_LIST) result.rewards = Collections.unmodifiableList(result.rewards);
      if (result.records != Collections.EMPTY_LIST) result.records = Collections.unmodifiableList(result.records);
      AccountPacketAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
