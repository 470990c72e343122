package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 result, 2 positionIp, 3 positionPort, 4 freeCoinTimes, 5 showBlueTimes, 6 coin, 7 nickName, 8 score, 9 moneyBoxState, 10 reason.
 */
public final class LoginAckEx1 extends BaseUiView {

  private static final LoginAckEx1 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginAckEx1();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasPositionIp;
  String positionIp = "";
  boolean hasPositionPort;
  int positionPort = 0;
  boolean hasFreeCoinTimes;
  int freeCoinTimes = 0;
  boolean hasShowBlueTimes;
  int showBlueTimes = 0;
  boolean hasCoin;
  int coin = 0;
  boolean hasNickName;
  String nickName = "";
  boolean hasScore;
  int score = 0;
  boolean hasMoneyBoxState;
  int moneyBoxState = 0;
  boolean hasReason;
  String reason = "";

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
    if (hasPositionIp) size += ProtoWriter.computeStringSize(2, positionIp);
    if (hasPositionPort) size += ProtoWriter.computeInt32Size(3, positionPort);
    if (hasFreeCoinTimes) size += ProtoWriter.computeInt32Size(4, freeCoinTimes);
    if (hasShowBlueTimes) size += ProtoWriter.computeInt32Size(5, showBlueTimes);
    if (hasCoin) size += ProtoWriter.computeInt32Size(6, coin);
    if (hasNickName) size += ProtoWriter.computeStringSize(7, nickName);
    if (hasScore) size += ProtoWriter.computeInt32Size(8, score);
    if (hasMoneyBoxState) size += ProtoWriter.computeInt32Size(9, moneyBoxState);
    if (hasReason) size += ProtoWriter.computeStringSize(10, reason);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasPositionIp) output.writeString(2, positionIp);
    if (hasPositionPort) output.writeInt32(3, positionPort);
    if (hasFreeCoinTimes) output.writeInt32(4, freeCoinTimes);
    if (hasShowBlueTimes) output.writeInt32(5, showBlueTimes);
    if (hasCoin) output.writeInt32(6, coin);
    if (hasNickName) output.writeString(7, nickName);
    if (hasScore) output.writeInt32(8, score);
    if (hasMoneyBoxState) output.writeInt32(9, moneyBoxState);
    if (hasReason) output.writeString(10, reason);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasPositionIp() { return hasPositionIp; }
  public String getPositionIp() { return positionIp; }
  public boolean hasPositionPort() { return hasPositionPort; }
  public int getPositionPort() { return positionPort; }
  public boolean hasFreeCoinTimes() { return hasFreeCoinTimes; }
  public int getFreeCoinTimes() { return freeCoinTimes; }
  public boolean hasShowBlueTimes() { return hasShowBlueTimes; }
  public int getShowBlueTimes() { return showBlueTimes; }
  public boolean hasCoin() { return hasCoin; }
  public int getCoin() { return coin; }
  public boolean hasNickName() { return hasNickName; }
  public String getNickName() { return nickName; }
  public boolean hasScore() { return hasScore; }
  public int getScore() { return score; }
  public boolean hasMoneyBoxState() { return hasMoneyBoxState; }
  public int getMoneyBoxState() { return moneyBoxState; }
  public boolean hasReason() { return hasReason; }
  public String getReason() { return reason; }

  /** Builder for LoginAckEx1 (generated, issues 5/6): setters fill one LoginAckEx1, which buildPartial hands out. */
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
    public Builder setCoin(int value) {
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
    public Builder setScore(int value) {
      result.hasScore = true;
      result.score = value;
      return this;
    }
    public Builder setMoneyBoxState(int value) {
      result.hasMoneyBoxState = true;
      result.moneyBoxState = value;
      return this;
    }
    public Builder setReason(String value) {
      if (value == null) throw new NullPointerException();
      result.hasReason = true;
      result.reason = value;
      return this;
    }

    public Builder mergeFrom(LoginAckEx1 other) {
      if (other == LoginAckEx1.getDefaultInstance()) return this;
      if (other.hasResult()) setResult(other.getResult());
      if (other.hasPositionIp()) setPositionIp(other.getPositionIp());
      if (other.hasPositionPort()) setPositionPort(other.getPositionPort());
      if (other.hasFreeCoinTimes()) setFreeCoinTimes(other.getFreeCoinTimes());
      if (other.hasShowBlueTimes()) setShowBlueTimes(other.getShowBlueTimes());
      if (other.hasCoin()) setCoin(other.getCoin());
      if (other.hasNickName()) setNickName(other.getNickName());
      if (other.hasScore()) setScore(other.getScore());
      if (other.hasMoneyBoxState()) setMoneyBoxState(other.getMoneyBoxState());
      if (other.hasReason()) setReason(other.getReason());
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
          case 18: setPositionIp(input.readString()); break;
          case 24: setPositionPort(input.readInt32()); break;
          case 32: setFreeCoinTimes(input.readInt32()); break;
          case 40: setShowBlueTimes(input.readInt32()); break;
          case 48: setCoin(input.readInt32()); break;
          case 58: setNickName(input.readString()); break;
          case 64: setScore(input.readInt32()); break;
          case 72: setMoneyBoxState(input.readInt32()); break;
          case 82: setReason(input.readString()); break;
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
