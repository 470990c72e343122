package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for UserChalRateReq (generated): setters fill one UserChalRateReq, which buildPartial hands out. */
public final class UserChalRateReqBuilder extends PrototypeBase {
  private UserChalRateReq result;

  private UserChalRateReqBuilder() {}

  static UserChalRateReqBuilder create() {
    UserChalRateReqBuilder builder = new UserChalRateReqBuilder();
    builder.result = new UserChalRateReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public UserChalRateReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public UserChalRateReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public UserChalRateReqBuilder setGameId(int value) {
    result.hasGameId = true;
    result.gameId = value;
    return this;
  }
  public UserChalRateReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public UserChalRateReqBuilder addProgress(int value) {
    if (result.progress.isEmpty()) result.progress = new ArrayList<Integer>();
    result.progress.add(value);
    return this;
  }

  public UserChalRateReqBuilder mergeFrom(UserChalRateReq other) {
    if (other == UserChalRateReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasGameId) setGameId(other.gameId);
    if (other.hasVersion) setVersion(other.version);
    if (!other.progress.isEmpty()) {
      if (result.progress.isEmpty()) result.progress = new ArrayList<Integer>();
      result.progress.addAll(other.progress);
    }
    return this;
  }

  @Override
  public UserChalRateReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setChannelId(input.readString()); break;
        case 24: setGameId(input.readInt32()); break;
        case 32: setVersion(input.readInt32()); break;
        case 40: addProgress(input.readInt32()); break;
        case 42: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addProgress(input.readInt32()); input.popLimit(old); break; }
      }
    }
  }

  public UserChalRateReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public UserChalRateReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.progress != Collections.EMPTY_LIST) result.progress = Collections.unmodifiableList(result.progress);
    UserChalRateReq returnMe = result;
    result = null;
    return returnMe;
  }
}
