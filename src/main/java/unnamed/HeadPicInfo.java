package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 key, 3 rank, 4 description, 5 url, 6 sortOrder, 7 sponsored, 8 featured, 9 bestSeller.
 */
public final class HeadPicInfo extends BaseUiView {

  private static final HeadPicInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HeadPicInfo();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasKey;
  String key = "";
  boolean hasRank;
  int rank = 0;
  boolean hasDescription;
  String description = "";
  boolean hasUrl;
  String url = "";
  boolean hasSortOrder;
  int sortOrder = 0;
  boolean hasSponsored;
  int sponsored = 0;
  boolean hasFeatured;
  int featured = 0;
  boolean hasBestSeller;
  int bestSeller = 0;

  private int memoizedSize = -1;

  HeadPicInfo() {
  }

  public static HeadPicInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HeadPicInfoBuilder newBuilder() {
    return HeadPicInfoBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasKey) size += ProtoWriter.computeStringSize(2, key);
    if (hasRank) size += ProtoWriter.computeInt32Size(3, rank);
    if (hasDescription) size += ProtoWriter.computeStringSize(4, description);
    if (hasUrl) size += ProtoWriter.computeStringSize(5, url);
    if (hasSortOrder) size += ProtoWriter.computeInt32Size(6, sortOrder);
    if (hasSponsored) size += ProtoWriter.computeInt32Size(7, sponsored);
    if (hasFeatured) size += ProtoWriter.computeInt32Size(8, featured);
    if (hasBestSeller) size += ProtoWriter.computeInt32Size(9, bestSeller);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasKey) output.writeString(2, key);
    if (hasRank) output.writeInt32(3, rank);
    if (hasDescription) output.writeString(4, description);
    if (hasUrl) output.writeString(5, url);
    if (hasSortOrder) output.writeInt32(6, sortOrder);
    if (hasSponsored) output.writeInt32(7, sponsored);
    if (hasFeatured) output.writeInt32(8, featured);
    if (hasBestSeller) output.writeInt32(9, bestSeller);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasKey() { return hasKey; }
  public String getKey() { return key; }
  public boolean hasRank() { return hasRank; }
  public int getRank() { return rank; }
  public boolean hasDescription() { return hasDescription; }
  public String getDescription() { return description; }
  public boolean hasUrl() { return hasUrl; }
  public String getUrl() { return url; }
  public boolean hasSortOrder() { return hasSortOrder; }
  public int getSortOrder() { return sortOrder; }
  public boolean hasSponsored() { return hasSponsored; }
  public int isSponsored() { return sponsored; }
  public boolean hasFeatured() { return hasFeatured; }
  public int isFeatured() { return featured; }
  public boolean hasBestSeller() { return hasBestSeller; }
  public int isBestSeller() { return bestSeller; }
}
