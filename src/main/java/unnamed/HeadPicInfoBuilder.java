package unnamed;

/** Builder for HeadPicInfo (generated): setters fill one HeadPicInfo, which buildPartial hands out. */
public final class HeadPicInfoBuilder extends PrototypeBase {
  private HeadPicInfo result;

  private HeadPicInfoBuilder() {}

  static HeadPicInfoBuilder create() {
    HeadPicInfoBuilder builder = new HeadPicInfoBuilder();
    builder.result = new HeadPicInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public HeadPicInfoBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public HeadPicInfoBuilder setKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasKey = true;
    result.key = value;
    return this;
  }
  public HeadPicInfoBuilder setRank(int value) {
    result.hasRank = true;
    result.rank = value;
    return this;
  }
  public HeadPicInfoBuilder setDescription(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDescription = true;
    result.description = value;
    return this;
  }
  public HeadPicInfoBuilder setUrl(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUrl = true;
    result.url = value;
    return this;
  }
  public HeadPicInfoBuilder setSortOrder(int value) {
    result.hasSortOrder = true;
    result.sortOrder = value;
    return this;
  }
  public HeadPicInfoBuilder setSponsored(int value) {
    result.hasSponsored = true;
    result.sponsored = value;
    return this;
  }
  public HeadPicInfoBuilder setFeatured(int value) {
    result.hasFeatured = true;
    result.featured = value;
    return this;
  }
  public HeadPicInfoBuilder setBestSeller(int value) {
    result.hasBestSeller = true;
    result.bestSeller = value;
    return this;
  }

  public HeadPicInfoBuilder mergeFrom(HeadPicInfo other) {
    if (other == HeadPicInfo.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasKey) setKey(other.key);
    if (other.hasRank) setRank(other.rank);
    if (other.hasDescription) setDescription(other.description);
    if (other.hasUrl) setUrl(other.url);
    if (other.hasSortOrder) setSortOrder(other.sortOrder);
    if (other.hasSponsored) setSponsored(other.sponsored);
    if (other.hasFeatured) setFeatured(other.featured);
    if (other.hasBestSeller) setBestSeller(other.bestSeller);
    return this;
  }

  @Override
  public HeadPicInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 18: setKey(input.readString()); break;
        case 24: setRank(input.readInt32()); break;
        case 34: setDescription(input.readString()); break;
        case 42: setUrl(input.readString()); break;
        case 48: setSortOrder(input.readInt32()); break;
        case 56: setSponsored(input.readInt32()); break;
        case 64: setFeatured(input.readInt32()); break;
        case 72: setBestSeller(input.readInt32()); break;
      }
    }
  }

  public HeadPicInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public HeadPicInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    HeadPicInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
