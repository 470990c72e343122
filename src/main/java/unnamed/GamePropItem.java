package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 propType, 2 useType, 3 amount.
 */
public final class GamePropItem extends BaseUiView {

  private static final GamePropItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GamePropItem();
    ProtoInit.init();
  }

  boolean hasPropType;
  int propType = 0;
  boolean hasUseType;
  int useType = 0;
  boolean hasAmount;
  int amount = 0;

  private int memoizedSize = -1;

  GamePropItem() {
  }

  public static GamePropItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GamePropItemBuilder newBuilder() {
    return GamePropItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasPropType) size += ProtoWriter.computeInt32Size(1, propType);
    if (hasUseType) size += ProtoWriter.computeInt32Size(2, useType);
    if (hasAmount) size += ProtoWriter.computeInt32Size(3, amount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasPropType) output.writeInt32(1, propType);
    if (hasUseType) output.writeInt32(2, useType);
    if (hasAmount) output.writeInt32(3, amount);
  }

  public boolean hasPropType() { return hasPropType; }
  public int getPropType() { return propType; }
  public boolean hasUseType() { return hasUseType; }
  public int getUseType() { return useType; }
  public boolean hasAmount() { return hasAmount; }
  public int getAmount() { return amount; }
}
