package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 code[], 3 amount[].
 */
public final class GetTurnGiftAck extends BaseUiView {

  private static final GetTurnGiftAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetTurnGiftAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<String> code = Collections.emptyList();
  List<Long> amount = Collections.emptyList();

  private int memoizedSize = -1;

  GetTurnGiftAck() {
  }

  public static GetTurnGiftAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetTurnGiftAckBuilder newBuilder() {
    return GetTurnGiftAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (String v : code) size += ProtoWriter.computeStringSize(2, v);
    for (Long v : amount) size += ProtoWriter.computeInt64Size(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (String v : code) output.writeString(2, v);
    for (Long v : amount) output.writeInt64(3, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public String getCode(int index) { return code.get(index); }
  public int getCodeCount() { return code.size(); }
  public long getAmount(int index) { return amount.get(index); }
  public int getAmountCount() { return amount.size(); }
}
