package unnamed;

/** Builder for ClientGetFreeCoinsAck (generated): setters fill one ClientGetFreeCoinsAck, which buildPartial hands out. */
public final class ClientGetFreeCoinsAckBuilder extends PrototypeBase {
  private ClientGetFreeCoinsAck result;

  private ClientGetFreeCoinsAckBuilder() {}

  static ClientGetFreeCoinsAckBuilder create() {
    ClientGetFreeCoinsAckBuilder builder = new ClientGetFreeCoinsAckBuilder();
    builder.result = new ClientGetFreeCoinsAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ClientGetFreeCoinsAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public ClientGetFreeCoinsAckBuilder setRemainCount(int value) {
    result.hasRemainCount = true;
    result.remainCount = value;
    return this;
  }
  public ClientGetFreeCoinsAckBuilder setCoinAmount(long value) {
    result.hasCoinAmount = true;
    result.coinAmount = value;
    return this;
  }
  public ClientGetFreeCoinsAckBuilder setBalance(long value) {
    result.hasBalance = true;
    result.balance = value;
    return this;
  }
  public ClientGetFreeCoinsAckBuilder setTypeCode(int value) {
    result.hasTypeCode = true;
    result.typeCode = value;
    return this;
  }

  public ClientGetFreeCoinsAckBuilder mergeFrom(ClientGetFreeCoinsAck other) {
    if (other == ClientGetFreeCoinsAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasRemainCount) setRemainCount(other.remainCount);
    if (other.hasCoinAmount) setCoinAmount(other.coinAmount);
    if (other.hasBalance) setBalance(other.balance);
    if (other.hasTypeCode) setTypeCode(other.typeCode);
    return this;
  }

  @Override
  public ClientGetFreeCoinsAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setRemainCount(input.readInt32()); break;
        case 24: setCoinAmount(input.readInt64()); break;
        case 32: setBalance(input.readInt64()); break;
        case 40: setTypeCode(input.readInt32()); break;
      }
    }
  }

  public ClientGetFreeCoinsAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ClientGetFreeCoinsAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ClientGetFreeCoinsAck returnMe = result;
    result = null;
    return returnMe;
  }
}
