package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 item[], 2 extra[].
 */
public final class RewardSpec extends BaseUiView {

  private static final RewardSpec DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RewardSpec();
    ProtoInit.init();
  }

  List<RewardSpecItem> item = Collections.emptyList();
  List<RewardExtra> extra = Collections.emptyList();

  private int memoizedSize = -1;

  RewardSpec() {
  }

  public static RewardSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RewardSpecBuilder newBuilder() {
    return RewardSpecBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (RewardSpecItem v : item) size += ProtoWriter.computeMessageSize(1, v);
    for (RewardExtra v : extra) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (RewardSpecItem v : item) output.writeMessage(1, v);
    for (RewardExtra v : extra) output.writeMessage(2, v);
  }

  public RewardSpecItem getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
  public RewardExtra getExtraAt(int index) { return extra.get(index); }
  public int getExtraCount() { return extra.size(); }
}
