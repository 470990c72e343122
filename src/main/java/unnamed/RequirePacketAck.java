package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 ret, 2 rewards[].
 */
public final class RequirePacketAck extends BaseUiView {

  private static final RequirePacketAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RequirePacketAck();
    ProtoInit.init();
  }

  boolean hasRet;
  int ret = 0;
  List<PacketRewardItem> rewards = Collections.emptyList();

  private int memoizedSize = -1;

  RequirePacketAck() {
  }

  public static RequirePacketAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RequirePacketAck.Builder newBuilder() {
    return RequirePacketAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasRet) size += ProtoWriter.computeInt32Size(1, ret);
    for (PacketRewardItem v : rewards) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasRet) output.writeInt32(1, ret);
    for (PacketRewardItem v : rewards) output.writeMessage(2, v);
  }

  public boolean hasRet() { return hasRet; }
  public int getRet() { return ret; }
  public PacketRewardItem getRewards(int index) { return rewards.get(index); }
  public int getRewardsCount() { return rewards.size(); }
  public List<PacketRewardItem> getRewardsList() { return rewards; }

  /** Builder for RequirePacketAck (generated): setters fill one RequirePacketAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private RequirePacketAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new RequirePacketAck();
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

    public Builder mergeFrom(RequirePacketAck other) {
      if (other == RequirePacketAck.getDefaultInstance()) return this;
      if (other.hasRet) setRet(other.ret);
      if (!other.rewards.isEmpty()) {
        if (result.rewards.isEmpty()) result.rewards = new ArrayList<PacketRewardItem>();
        result.rewards.addAll(other.rewards);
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
        }
      }
    }

    public RequirePacketAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public RequirePacketAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.rewards != Collections.EMPTY_LIST) result.rewards = Collections.unmodifiableList(result.rewards);
      RequirePacketAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
