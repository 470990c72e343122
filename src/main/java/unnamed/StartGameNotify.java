package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room push 25220; ProfileBuilder2 (existing) is its builder and fixes this layout.
 * Generated message. Field numbers, fixed: 1 level, 2 name, 3 label, 4 width, 5 height, 6 depth, 7 rules[], 8 timeout, 9 mode, 10 subtitle.
 */
public final class StartGameNotify extends BaseUiView {

  private static final StartGameNotify DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StartGameNotify();
    ProtoInit.init();
  }

  boolean hasLevel;
  int level = 0;
  boolean hasName;
  String name = "";
  boolean hasLabel;
  String label = "";
  boolean hasWidth;
  int width = 0;
  boolean hasHeight;
  int height = 0;
  boolean hasDepth;
  int depth = 0;
  List<PlayerInfo> rules = Collections.emptyList();
  boolean hasTimeout;
  long timeout = 0L;
  boolean hasMode;
  int mode = 0;
  boolean hasSubtitle;
  String subtitle = "";

  private int memoizedSize = -1;

  StartGameNotify() {
  }

  public static StartGameNotify getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProfileBuilder2 newBuilder() {
    return ProfileBuilder2.newBuilder();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasLevel) size += ProtoWriter.computeInt32Size(1, level);
    if (hasName) size += ProtoWriter.computeStringSize(2, name);
    if (hasLabel) size += ProtoWriter.computeStringSize(3, label);
    if (hasWidth) size += ProtoWriter.computeInt32Size(4, width);
    if (hasHeight) size += ProtoWriter.computeInt32Size(5, height);
    if (hasDepth) size += ProtoWriter.computeInt32Size(6, depth);
    for (PlayerInfo v : rules) size += ProtoWriter.computeMessageSize(7, v);
    if (hasTimeout) size += ProtoWriter.computeInt64Size(8, timeout);
    if (hasMode) size += ProtoWriter.computeInt32Size(9, mode);
    if (hasSubtitle) size += ProtoWriter.computeStringSize(10, subtitle);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasLevel) output.writeInt32(1, level);
    if (hasName) output.writeString(2, name);
    if (hasLabel) output.writeString(3, label);
    if (hasWidth) output.writeInt32(4, width);
    if (hasHeight) output.writeInt32(5, height);
    if (hasDepth) output.writeInt32(6, depth);
    for (PlayerInfo v : rules) output.writeMessage(7, v);
    if (hasTimeout) output.writeInt64(8, timeout);
    if (hasMode) output.writeInt32(9, mode);
    if (hasSubtitle) output.writeString(10, subtitle);
  }

  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasRoomLevelId() { return hasLevel; }
  public int getRoomLevelId() { return level; }
  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasSessionToken() { return hasName; }
  public String getSessionToken() { return name; }
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label; }
  public boolean hasServerAddress() { return hasLabel; }
  public String getServerAddress() { return label; }
  public boolean hasWidth() { return hasWidth; }
  public int getWidth() { return width; }
  public boolean hasRetryCount() { return hasWidth; }
  public int getRetryCount() { return width; }
  public boolean hasHeight() { return hasHeight; }
  public int getHeight() { return height; }
  public boolean hasLoginStep() { return hasHeight; }
  public int getLoginStep() { return height; }
  public boolean hasDepth() { return hasDepth; }
  public int getDepth() { return depth; }
  public boolean hasErrorCode() { return hasDepth; }
  public int getErrorCode() { return depth; }
  public PlayerInfo getRules(int index) { return rules.get(index); }
  public int getRulesCount() { return rules.size(); }
  public PlayerInfo getPlayer(int index) { return rules.get(index); }
  public int getPlayerCount() { return rules.size(); }
  public boolean hasTimeout() { return hasTimeout; }
  public long getTimeout() { return timeout; }
  public boolean hasLastUpdateTime() { return hasTimeout; }
  public long getLastUpdateTime() { return timeout; }
  public boolean hasMode() { return hasMode; }
  public int getMode() { return mode; }
  public boolean hasGameType() { return hasMode; }
  public int getGameType() { return mode; }
  public boolean hasSubtitle() { return hasSubtitle; }
  public String getSubtitle() { return subtitle; }
}
