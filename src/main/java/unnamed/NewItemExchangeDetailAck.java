package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 errorMsg, 3 details[].
 */
public final class NewItemExchangeDetailAck extends BaseUiView {

  private static final NewItemExchangeDetailAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemExchangeDetailAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasErrorMsg;
  String errorMsg = "";
  List<ExchangeDetailItem> details = Collections.emptyList();

  private int memoizedSize = -1;

  NewItemExchangeDetailAck() {
  }

  public static NewItemExchangeDetailAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemExchangeDetailAck.Builder newBuilder() {
    return NewItemExchangeDetailAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasErrorMsg) size += ProtoWriter.computeStringSize(2, errorMsg);
    for (ExchangeDetailItem v : details) size += ProtoWriter.computeMessageSize(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasErrorMsg) output.writeString(2, errorMsg);
    for (ExchangeDetailItem v : details) output.writeMessage(3, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasErrorMsg() { return hasErrorMsg; }
  public String getErrorMsg() { return errorMsg; }
  public ExchangeDetailItem getDetails(int index) { return details.get(index); }
  public int getDetailsCount() { return details.size(); }

  /** Builder for NewItemExchangeDetailAck (generated): setters fill one NewItemExchangeDetailAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private NewItemExchangeDetailAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new NewItemExchangeDetailAck();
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
    public Builder setErrorMsg(String value) {
      if (value == null) throw new NullPointerException();
      result.hasErrorMsg = true;
      result.errorMsg = value;
      return this;
    }
    public Builder addDetails(ExchangeDetailItem value) {
      if (value == null) throw new NullPointerException();
      if (result.details.isEmpty()) result.details = new ArrayList<ExchangeDetailItem>();
      result.details.add(value);
      return this;
    }

    public Builder mergeFrom(NewItemExchangeDetailAck other) {
      if (other == NewItemExchangeDetailAck.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasErrorMsg) setErrorMsg(other.errorMsg);
      if (!other.details.isEmpty()) {
        if (result.details.isEmpty()) result.details = new ArrayList<ExchangeDetailItem>();
        result.details.addAll(other.details);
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
          case 8: setResult(input.readInt32()); break;
          case 18: setErrorMsg(input.readString()); break;
          case 26: { ExchangeDetailItemBuilder sb = ExchangeDetailItem.newBuilder(); input.readMessage(sb, reg); addDetails(sb.buildPartial()); break; }
        }
      }
    }

    public NewItemExchangeDetailAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public NewItemExchangeDetailAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.details != Collections.EMPTY_LIST) result.details = Collections.unmodifiableList(result.details);
      NewItemExchangeDetailAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
