package unnamed;

import java.io.IOException;

/**
 * Common login ack 134243201.
 * Generated message. Field numbers, fixed: 1 result, 2 reason, 3 positionIp, 4 positionPort, 5 freeCoinTimes, 6 showBlueTimes, 7 coin, 8 nickName, 9 score, 10 moneyBoxState.
 */
public final class LoginAckEx1 extends BaseUiView {

  private static final LoginAckEx1 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginAckEx1();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasReason;
  String reason = "";
  boolean hasPositionIp;
  String positionIp = "";
  boolean hasPositionPort;
  int positionPort = 0;
  boolean hasFreeCoinTimes;
  int freeCoinTimes = 0;
  boolean hasShowBlueTimes;
  int showBlueTimes = 0;
  boolean hasCoin;
  long coin = 0L;
  boolean hasNickName;
  String nickName = "";
  boolean hasScore;
  long score = 0L;
  boolean hasMoneyBoxState;
  int moneyBoxState = 0;

  private int memoizedSize = -1;

  LoginAckEx1() {
  }

  public static LoginAckEx1 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LoginAckEx1.Builder newBuilder() {
    return LoginAckEx1.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasReason) size += ProtoWriter.computeStringSize(2, reason);
    if (hasPositionIp) size += ProtoWriter.computeStringSize(3, positionIp);
    if (hasPositionPort) size += ProtoWriter.computeInt32Size(4, positionPort);
    if (hasFreeCoinTimes) size += ProtoWriter.computeInt32Size(5, freeCoinTimes);
    if (hasShowBlueTimes) size += ProtoWriter.computeInt32Size(6, showBlueTimes);
    if (hasCoin) size += ProtoWriter.computeInt64Size(7, coin);
    if (hasNickName) size += ProtoWriter.computeStringSize(8, nickName);
    if (hasScore) size += ProtoWriter.computeInt64Size(9, score);
    if (hasMoneyBoxState) size += ProtoWriter.computeInt32Size(10, moneyBoxState);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasReason) output.writeString(2, reason);
    if (hasPositionIp) output.writeString(3, positionIp);
    if (hasPositionPort) output.writeInt32(4, positionPort);
    if (hasFreeCoinTimes) output.writeInt32(5, freeCoinTimes);
    if (hasShowBlueTimes) output.writeInt32(6, showBlueTimes);
    if (hasCoin) output.writeInt64(7, coin);
    if (hasNickName) output.writeString(8, nickName);
    if (hasScore) output.writeInt64(9, score);
    if (hasMoneyBoxState) output.writeInt32(10, moneyBoxState);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasReason() { return hasReason; }
  public String getReason() { return reason; }
  public boolean hasPositionIp() { return hasPositionIp; }
  public String getPositionIp() { return positionIp; }
  public boolean hasPositionPort() { return hasPositionPort; }
  public int getPositionPort() { return positionPort; }
  public boolean hasFreeCoinTimes() { return hasFreeCoinTimes; }
  public int getFreeCoinTimes() { return freeCoinTimes; }
  public boolean hasShowBlueTimes() { return hasShowBlueTimes; }
  public int getShowBlueTimes() { return showBlueTimes; }
  public boolean hasCoin() { return hasCoin; }
  public long getCoin() { return coin; }
  public boolean hasNickName() { return hasNickName; }
  public String getNickName() { return nickName; }
  public boolean hasScore() { return hasScore; }
  public long getScore() { return score; }
  public boolean hasMoneyBoxState() { return hasMoneyBoxState; }
  public int getMoneyBoxState() { return moneyBoxState; }

  /** Builder for LoginAckEx1 (generated): setters fill one LoginAckEx1, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private LoginAckEx1 result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new LoginAckEx1();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setResult(int value) {
      result.hasResult = true;
      result.result = value;
      return this;
    }
    public Builder setReason(String value) {
      if (value == null) throw new NullPointerException();
      result.hasReason = true;
      result.reason = value;
      return this;
    }
    public Builder setPositionIp(String value) {
      if (value == null) throw new NullPointerException();
      result.hasPositionIp = true;
      result.positionIp = value;
      return this;
    }
    public Builder setPositionPort(int value) {
      result.hasPositionPort = true;
      result.positionPort = value;
      return this;
    }
    public Builder setFreeCoinTimes(int value) {
      result.hasFreeCoinTimes = true;
      result.freeCoinTimes = value;
      return this;
    }
    public Builder setShowBlueTimes(int value) {
      result.hasShowBlueTimes = true;
      result.showBlueTimes = value;
      return this;
    }
    public Builder setCoin(long value) {
      result.hasCoin = true;
      result.coin = value;
      return this;
    }
    public Builder setNickName(String value) {
      if (value == null) throw new NullPointerException();
      result.hasNickName = true;
      result.nickName = value;
      return this;
    }
    public Builder setScore(long value) {
      result.hasScore = true;
      result.score = value;
      return this;
    }
    public Builder setMoneyBoxState(int value) {
      result.hasMoneyBoxState = true;
      result.moneyBoxState = value;
      return this;
    }

    public Builder mergeFrom(LoginAckEx1 other) {
      if (other == LoginAckEx1.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasReason) setReason(other.reason);
      if (other.hasPositionIp) setPositionIp(other.positionIp);
      if (other.hasPositionPort) setPositionPort(other.positionPort);
      if (other.hasFreeCoinTimes) setFreeCoinTimes(other.freeCoinTimes);
      if (other.hasShowBlueTimes) setShowBlueTimes(other.showBlueTimes);
      if (other.hasCoin) setCoin(other.coin);
      if (other.hasNickName) setNickName(other.nickName);
      if (other.hasScore) setScore(other.score);
      if (other.hasMoneyBoxState) setMoneyBoxState(other.moneyBoxState);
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
          case 8: setResult(input.readInt32()); break;
          case 18: setReason(input.readString()); break;
          case 26: setPositionIp(input.readString()); break;
          case 32: setPositionPort(input.readInt32()); break;
          case 40: setFreeCoinTimes(input.readInt32()); break;
          case 48: setShowBlueTimes(input.readInt32()); break;
          case 56: setCoin(input.readInt64()); break;
          case 66: setNickName(input.readString()); break;
          case 72: setScore(input.readInt64()); break;
          case 80: setMoneyBoxState(input.readInt32()); break;
        }
      }
    }

    public LoginAckEx1 build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public LoginAckEx1 buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      LoginAckEx1 returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
