package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 process[].
 */
public final class MissionProcessList extends BaseUiView {

  private static final MissionProcessList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionProcessList();
    ProtoInit.init();
  }

  List<MissionProcess> process = Collections.emptyList();

  private int memoizedSize = -1;

  MissionProcessList() {
  }

  public static MissionProcessList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionProcessListBuilder newBuilder() {
    return MissionProcessListBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (MissionProcess v : process) size += ProtoWriter.computeMessageSize(1, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (MissionProcess v : process) output.writeMessage(1, v);
  }

  public MissionProcess getProcess(int index) { return process.get(index); }
  public int getProcessCount() { return process.size(); }
}
