package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for AccountPacketReq (generated): setters fill one AccountPacketReq, which buildPartial hands out. */
public final class AccountPacketReqBuilder extends PrototypeBase {
  private AccountPacketReq result;

  private AccountPacketReqBuilder() {}

  static AccountPacketReqBuilder create() {
    AccountPacketReqBuilder builder = new AccountPacketReqBuilder();
    builder.result = new AccountPacketReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public AccountPacketReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public AccountPacketReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public AccountPacketReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public AccountPacketReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public AccountPacketReqBuilder setClickCount(int value) {
    result.hasClickCount = true;
    result.clickCount = value;
    return this;
  }
  public AccountPacketReqBuilder addAward(PacketAward value) {
    if (value == null) throw new NullPointerException();
    if (result.award.isEmpty()) result.award = new ArrayList<PacketAward>();
    result.award.add(value);
    return this;
  }

  public AccountPacketReqBuilder mergeFrom(AccountPacketReq other) {
    if (other == AccountPacketReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasClickCount) setClickCount(other.clickCount);
    if (!other.award.isEmpty()) {
      if (result.award.isEmpty()) result.award = new ArrayList<PacketAward>();
      result.award.addAll(other.award);
    }
    return this;
  }

  @Override
  public AccountPacketReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setUserId(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setClientVersion(input.readString()); break;
        case 40: setClickCount(input.readInt32()); break;
        case 50: { PacketAwardBuilder sb = PacketAward.newBuilder(); input.readMessage(sb, reg); addAward(sb.buildPartial()); break; }
      }
    }
  }

  public AccountPacketReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public AccountPacketReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.award != Collections.EMPTY_LIST) result.award = Collections.unmodifiableList(result.award);
    AccountPacketReq returnMe = result;
    result = null;
    return returnMe;
  }
}
