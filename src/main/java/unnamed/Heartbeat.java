/*
 * Small message with an int version, a string node name and an int sequence, each with a presence
 * flag set by HeartbeatBuilder. isInitialized requires version and node name; sequence is
 * optional. The size is summed once and cached, and writeTo emits the present fields as fields 1
 * to 3 in that order.
 */
package unnamed;

import java.io.IOException;

public final class Heartbeat extends BaseUiView {

  private static final Heartbeat DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Heartbeat(true);
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }

  Heartbeat() {
    initFields();
  }

  // Used only for the shared default instance.
  private Heartbeat(boolean noInit) {
  }


  public static HeartbeatBuilder newBuilder() {
    return HeartbeatBuilder.create();
  }


  private void initFields() {
  }

  public static Heartbeat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean isInitialized() {
    if (!hasVersion) return false;
    if (!hasNodeName) return false;
    return true;
  }

  // Serialized size, computed once and cached.
  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Because the cache is never cleared, the fields must not change
    // after the first size call. An empty heartbeat has size 0.
    int size = cachedSize;
    if (size != -1) return size;

    size = 0;
    if (hasVersion()) {
      size += ProtoWriter.computeInt32Size(1, getVersion());
    }
    if (hasNodeName()) {
      size += ProtoWriter.computeStringSize(2, getNodeName());
    }
    if (hasSequence()) {
      size += ProtoWriter.computeInt32Size(3, getSequence());
    }
    cachedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    // Fills the size cache before writing; the returned value is unused.
    getSerializedSize();
    if (hasVersion()) {
      output.writeInt32(1, getVersion());
    }
    if (hasNodeName()) {
      output.writeString(2, getNodeName());
    }
    if (hasSequence()) {
      output.writeInt32(3, getSequence());
    }
  }

  private int cachedSize = -1;



  public boolean hasVersion() {
    return hasVersion;
  }

  public int getVersion() {
    return version;
  }

  boolean hasVersion;
  int version = 0;

  public boolean hasNodeName() {
    return hasNodeName;
  }

  public String getNodeName() {
    return nodeName;
  }

  boolean hasNodeName;
  String nodeName = "";

  public boolean hasSequence() {
    return hasSequence;
  }

  public int getSequence() {
    return sequence;
  }

  boolean hasSequence;
  int sequence = 0;

}
