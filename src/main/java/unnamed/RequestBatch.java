/*
 * Holds an optional int priority as field 1 and a repeated list of nested Group messages as field
 * 2. Both are set only through RequestBatchBuilder, and items starts as the shared empty list.
 * getSerializedSize sums priority and every item's message size and caches the total. writeTo
 * emits priority, then each item in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RequestBatch extends BaseUiView {

    RequestBatch() {
      initFields();
    }

    /**
     * Skips initFields so the static block can create the shared default instance before
     * ProtoInit.init runs.
     */
    private RequestBatch(boolean noInit) {}

    private static final RequestBatch defaultInstance;
    
    public static RequestBatch getDefaultInstance() {
      return defaultInstance;
    }

    boolean hasPriority;
    int priority = 0;
    public boolean hasPriority() { return hasPriority; }
    public int getPriority() { return priority; }

    List<Group> items = Collections.emptyList();
    public List<Group> getItemList() { return items; }
    public int getItemCount() { return items.size(); }
    public Group getItem(int index) { return items.get(index); }

    private int memoizedSize = -1;

    private void initFields() {

    }

    public final boolean isPriorityFlagSet() {
      return hasPriority;
    }
    
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasPriority()) {
        size += ProtoWriter
          .computeInt32Size(1, getPriority());
      }
      // Each Group is sized through computeMessageSize, so the item's own encoded size feeds into
      // this total; an empty list adds nothing.
      for (Group element : getItemList()) {
        size += ProtoWriter
          .computeMessageSize(2, element);
      }
      memoizedSize = size;
      return size;
    }
    
    @Override
    public void writeTo(ProtoWriter output)
                        throws IOException {
      // Fills the cached size before writing.
      getSerializedSize();
      if (hasPriority()) {
        output.writeInt32(1, getPriority());
      }
      for (Group element : getItemList()) {
        output.writeMessage(2, element);
      }
    }

    public static RequestBatchBuilder newBuilder() { return RequestBatchBuilder.create(); }

    static {
      defaultInstance = new RequestBatch(true);
      ProtoInit.init();
      defaultInstance.initFields();
    }


}
