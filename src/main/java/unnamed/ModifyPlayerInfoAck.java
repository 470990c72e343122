package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 nickName.
 */
public final class ModifyPlayerInfoAck extends BaseUiView {

  private static final ModifyPlayerInfoAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModifyPlayerInfoAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasNickName;
  String nickName = "";

  private int memoizedSize = -1;

  ModifyPlayerInfoAck() {
  }

  public static ModifyPlayerInfoAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ModifyPlayerInfoAckBuilder newBuilder() {
    return ModifyPlayerInfoAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasNickName) size += ProtoWriter.computeStringSize(2, nickName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasNickName) output.writeString(2, nickName);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasNickName() { return hasNickName; }
  public String getNickName() { return nickName; }
}
