package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for NewItemGoodsInfoReq (generated): setters fill one NewItemGoodsInfoReq, which buildPartial hands out. */
public final class NewItemGoodsInfoReqBuilder extends PrototypeBase {
  private NewItemGoodsInfoReq result;

  private NewItemGoodsInfoReqBuilder() {}

  static NewItemGoodsInfoReqBuilder create() {
    NewItemGoodsInfoReqBuilder builder = new NewItemGoodsInfoReqBuilder();
    builder.result = new NewItemGoodsInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemGoodsInfoReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setPhoneNumber(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPhoneNumber = true;
    result.phoneNumber = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setVersionName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersionName = true;
    result.versionName = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setSubscriberId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubscriberId = true;
    result.subscriberId = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setAppId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppId = true;
    result.appId = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setItemShareCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemShareCode = true;
    result.itemShareCode = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder setViaShareCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasViaShareCode = true;
    result.viaShareCode = value;
    return this;
  }
  public NewItemGoodsInfoReqBuilder addItemStatus(NewItemStatus value) {
    if (value == null) throw new NullPointerException();
    if (result.itemStatus.isEmpty()) result.itemStatus = new ArrayList<NewItemStatus>();
    result.itemStatus.add(value);
    return this;
  }

  public NewItemGoodsInfoReqBuilder mergeFrom(NewItemGoodsInfoReq other) {
    if (other == NewItemGoodsInfoReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasPhoneNumber) setPhoneNumber(other.phoneNumber);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasVersionName) setVersionName(other.versionName);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasSubscriberId) setSubscriberId(other.subscriberId);
    if (other.hasAppId) setAppId(other.appId);
    if (other.hasItemShareCode) setItemShareCode(other.itemShareCode);
    if (other.hasViaShareCode) setViaShareCode(other.viaShareCode);
    if (!other.itemStatus.isEmpty()) {
      if (result.itemStatus.isEmpty()) result.itemStatus = new ArrayList<NewItemStatus>();
      result.itemStatus.addAll(other.itemStatus);
    }
    return this;
  }

  @Override
  public NewItemGoodsInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setPhoneNumber(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setVersionName(input.readString()); break;
        case 42: setPackageName(input.readString()); break;
        case 50: setSubscriberId(input.readString()); break;
        case 58: setAppId(input.readString()); break;
        case 66: setItemShareCode(input.readString()); break;
        case 74: setViaShareCode(input.readString()); break;
        case 82: { NewItemStatusBuilder sb = NewItemStatus.newBuilder(); input.readMessage(sb, reg); addItemStatus(sb.buildPartial()); break; }
      }
    }
  }

  public NewItemGoodsInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemGoodsInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.itemStatus != Collections.EMPTY_LIST) result.itemStatus = Collections.unmodifiableList(result.itemStatus);
    NewItemGoodsInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
