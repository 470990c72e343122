package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 msg[].
 */
public final class ClientMsg extends BaseUiView {

  private static final ClientMsg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientMsg();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<ClientMsgItem> msg = Collections.emptyList();

  private int memoizedSize = -1;

  ClientMsg() {
  }

  public static ClientMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientMsg.Builder newBuilder() {
    return ClientMsg.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (ClientMsgItem v : msg) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (ClientMsgItem v : msg) output.writeMessage(2, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public ClientMsgItem getMsg(int index) { return msg.get(index); }
  public int getMsgCount() { return msg.size(); }

  /** Builder for ClientMsg (generated): setters fill one ClientMsg, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private ClientMsg result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new ClientMsg();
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
    public Builder addMsg(ClientMsgItem value) {
      if (value == null) throw new NullPointerException();
      if (result.msg.isEmpty()) result.msg = new ArrayList<ClientMsgItem>();
      result.msg.add(value);
      return this;
    }

    public Builder mergeFrom(ClientMsg other) {
      if (other == ClientMsg.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (!other.msg.isEmpty()) {
        if (result.msg.isEmpty()) result.msg = new ArrayList<ClientMsgItem>();
        result.msg.addAll(other.msg);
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
          case 18: { ClientMsgItemBuilder sb = ClientMsgItem.newBuilder(); input.readMessage(sb, reg); addMsg(sb.buildPartial()); break; }
        }
      }
    }

    public ClientMsg build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public ClientMsg buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.msg != Collections.EMPTY_LIST) result.msg = Collections.unmodifiableList(result.msg);
      ClientMsg returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
