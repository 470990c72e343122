/*
 * Message describing a timed event: a type, name, start and end times, sample and error counts,
 * and a source, each paired with a presence flag. isInitialized requires type, name, start time
 * and error count; end time, sample count and source may be absent. getSerializedSize sums the
 * encoding of the present fields once and caches it, and writeTo writes them as fields 1 to 7 in
 * ascending order. The builder returned by newBuilder fills the package-private fields.
 */
package unnamed;

import java.io.IOException;

public final class MetricEvent extends BaseUiView {

  /**
   * Shared instance with nothing set; initFields runs on it only after ProtoInit.init() has
   * completed.
   */
  private static final MetricEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MetricEvent(true);
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }

  MetricEvent() {
    initFields();
  }

  // Used only for the shared default instance.
  private MetricEvent(boolean noInit) {
  }


  public static MetricEventBuilder newBuilder() {
    return MetricEventBuilder.create();
  }


  private void initFields() {
  }

  public static MetricEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Only the flags are checked. Example: with type, name and start time set but error count unset,
   * the result is false even though errorCount reads 0.
   */
  public final boolean isInitialized() {
    if (!hasEventType) return false;
    if (!hasEventName) return false;
    if (!hasStartTime) return false;
    if (!hasErrorCount) return false;
    return true;
  }

  // Serialized size, computed once and cached.
  @Override
  public int getSerializedSize() {
    // Cached after the first call, so later field changes would not be reflected. Example: with
    // only eventType 3 set, the size is one key byte plus one value byte, 2.
    int size = this.cachedSize;
    if (size != -1) return size;

    size = 0;
    if (hasEventType()) {
      size += ProtoWriter.computeInt32Size(1, getEventType());
    }
    if (hasEventName()) {
      size += ProtoWriter.computeStringSize(2, getEventName());
    }
    if (hasStartTime()) {
      size += ProtoWriter.computeInt64Size(3, getStartTime());
    }
    if (hasEndTime()) {
      size += ProtoWriter.computeInt64Size(4, getEndTime());
    }
    if (hasSampleCount()) {
      size += ProtoWriter.computeInt32Size(5, getSampleCount());
    }
    if (hasErrorCount()) {
      size += ProtoWriter.computeInt32Size(6, getErrorCount());
    }
    if (hasSource()) {
      size += ProtoWriter.computeStringSize(7, getSource());
    }
    this.cachedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    // Fills the cache first; the writes below must keep the same order and field numbers as the
    // size sum.
    getSerializedSize();
    if (hasEventType()) {
      output.writeInt32(1, getEventType());
    }
    if (hasEventName()) {
      output.writeString(2, getEventName());
    }
    if (hasStartTime()) {
      output.writeUInt64(3, getStartTime());
    }
    if (hasEndTime()) {
      output.writeUInt64(4, getEndTime());
    }
    if (hasSampleCount()) {
      output.writeInt32(5, getSampleCount());
    }
    if (hasErrorCount()) {
      output.writeInt32(6, getErrorCount());
    }
    if (hasSource()) {
      output.writeString(7, getSource());
    }
  }

  private int cachedSize = -1;



  public boolean hasEventType() {
    return hasEventType;
  }

  public int getEventType() {
    return eventType;
  }

  boolean hasEventType;
  int eventType = 0;

  public boolean hasEventName() {
    return hasEventName;
  }

  public String getEventName() {
    return eventName;
  }

  boolean hasEventName;
  String eventName = "";

  public boolean hasStartTime() {
    return hasStartTime;
  }

  public long getStartTime() {
    return startTime;
  }

  boolean hasStartTime;
  long startTime = 0L;

  public boolean hasEndTime() {
    return hasEndTime;
  }

  public long getEndTime() {
    return endTime;
  }

  boolean hasEndTime;
  long endTime = 0L;

  public boolean hasSampleCount() {
    return hasSampleCount;
  }

  public int getSampleCount() {
    return sampleCount;
  }

  boolean hasSampleCount;
  int sampleCount = 0;

  public boolean hasErrorCount() {
    return hasErrorCount;
  }

  public int getErrorCount() {
    return errorCount;
  }

  /**
   * Required by isInitialized, while sampleCount and endTime are not.
   */
  boolean hasErrorCount;
  int errorCount = 0;

  public boolean hasSource() {
    return hasSource;
  }

  public String getSource() {
    return source;
  }

  boolean hasSource;
  String source = "";

}
