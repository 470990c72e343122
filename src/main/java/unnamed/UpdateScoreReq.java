package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 version, 2 js, 3 hs, 4 ls, 5 buyInfo.
 */
public final class UpdateScoreReq extends BaseUiView {

  private static final UpdateScoreReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateScoreReq();
    ProtoInit.init();
  }

  boolean hasVersion;
  int version = 0;
  boolean hasJs;
  int js = 0;
  boolean hasHs;
  int hs = 0;
  boolean hasLs;
  int ls = 0;
  boolean hasBuyInfo;
  BuyInfo buyInfo = BuyInfo.getDefaultInstance();

  private int memoizedSize = -1;

  UpdateScoreReq() {
  }

  public static UpdateScoreReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UpdateScoreReqBuilder newBuilder() {
    return UpdateScoreReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasVersion) size += ProtoWriter.computeInt32Size(1, version);
    if (hasJs) size += ProtoWriter.computeInt32Size(2, js);
    if (hasHs) size += ProtoWriter.computeInt32Size(3, hs);
    if (hasLs) size += ProtoWriter.computeInt32Size(4, ls);
    if (hasBuyInfo) size += ProtoWriter.computeMessageSize(5, buyInfo);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasVersion) output.writeInt32(1, version);
    if (hasJs) output.writeInt32(2, js);
    if (hasHs) output.writeInt32(3, hs);
    if (hasLs) output.writeInt32(4, ls);
    if (hasBuyInfo) output.writeMessage(5, buyInfo);
  }

  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public boolean hasJs() { return hasJs; }
  public int getJs() { return js; }
  public boolean hasHs() { return hasHs; }
  public int getHs() { return hs; }
  public boolean hasLs() { return hasLs; }
  public int getLs() { return ls; }
  public boolean hasBuyInfo() { return hasBuyInfo; }
  public BuyInfo getBuyInfo() { return buyInfo; }
}
