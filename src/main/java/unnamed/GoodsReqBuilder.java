package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for GoodsReq (generated): setters fill one GoodsReq, which buildPartial hands out. */
public final class GoodsReqBuilder extends PrototypeBase {
  private GoodsReq result;

  private GoodsReqBuilder() {}

  static GoodsReqBuilder create() {
    GoodsReqBuilder builder = new GoodsReqBuilder();
    builder.result = new GoodsReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public GoodsReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public GoodsReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public GoodsReqBuilder setProject(int value) {
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public GoodsReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public GoodsReqBuilder addItem(int value) {
    if (result.item.isEmpty()) result.item = new ArrayList<Integer>();
    result.item.add(value);
    return this;
  }

  public GoodsReqBuilder mergeFrom(GoodsReq other) {
    if (other == GoodsReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasProject) setProject(other.project);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<Integer>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public GoodsReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setAppVersion(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 32: setProject(input.readInt32()); break;
        case 42: setPackageName(input.readString()); break;
        case 48: addItem(input.readInt32()); break;
        case 50: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addItem(input.readInt32()); input.popLimit(old); break; }
      }
    }
  }

  public GoodsReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    GoodsReq returnMe = result;
    result = null;
    return returnMe;
  }
}
