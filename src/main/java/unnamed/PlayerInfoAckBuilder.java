package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for PlayerInfoAck (generated): setters fill one PlayerInfoAck, which buildPartial hands out. */
public final class PlayerInfoAckBuilder extends PrototypeBase {
  private PlayerInfoAck result;

  private PlayerInfoAckBuilder() {}

  static PlayerInfoAckBuilder create() {
    PlayerInfoAckBuilder builder = new PlayerInfoAckBuilder();
    builder.result = new PlayerInfoAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PlayerInfoAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public PlayerInfoAckBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }
  public PlayerInfoAckBuilder setDetails(Details value) {
    if (value == null) throw new NullPointerException();
    result.hasDetails = true;
    result.details = value;
    return this;
  }
  public PlayerInfoAckBuilder setProfile(PlayerDetail value) {
    if (value == null) throw new NullPointerException();
    result.hasProfile = true;
    result.profile = value;
    return this;
  }
  public PlayerInfoAckBuilder addGameInfo(GameRecord value) {
    if (value == null) throw new NullPointerException();
    if (result.gameInfo.isEmpty()) result.gameInfo = new ArrayList<GameRecord>();
    result.gameInfo.add(value);
    return this;
  }
  public PlayerInfoAckBuilder setBalance(UserBalance value) {
    if (value == null) throw new NullPointerException();
    result.hasBalance = true;
    result.balance = value;
    return this;
  }

  public PlayerInfoAckBuilder mergeFrom(PlayerInfoAck other) {
    if (other == PlayerInfoAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasType) setType(other.type);
    if (other.hasDetails) setDetails(other.details);
    if (other.hasProfile) setProfile(other.profile);
    if (!other.gameInfo.isEmpty()) {
      if (result.gameInfo.isEmpty()) result.gameInfo = new ArrayList<GameRecord>();
      result.gameInfo.addAll(other.gameInfo);
    }
    if (other.hasBalance) setBalance(other.balance);
    return this;
  }

  @Override
  public PlayerInfoAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setType(input.readInt32()); break;
        case 26: { DetailsBuilder sb = Details.newBuilder(); input.readMessage(sb, reg); setDetails(sb.buildPartial()); break; }
        case 34: { PlayerDetailBuilder sb = PlayerDetail.newBuilder(); input.readMessage(sb, reg); setProfile(sb.buildPartial()); break; }
        case 42: { GameRecordBuilder sb = GameRecord.newBuilder(); input.readMessage(sb, reg); addGameInfo(sb.buildPartial()); break; }
        case 50: { UserBalanceBuilder sb = UserBalance.newBuilder(); input.readMessage(sb, reg); setBalance(sb.buildPartial()); break; }
      }
    }
  }

  public PlayerInfoAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PlayerInfoAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.gameInfo != Collections.EMPTY_LIST) result.gameInfo = Collections.unmodifiableList(result.gameInfo);
    PlayerInfoAck returnMe = result;
    result = null;
    return returnMe;
  }
}
