package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 rewardId.
 */
public final class TakeUserChalRewardReq extends BaseUiView {

  private static final TakeUserChalRewardReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TakeUserChalRewardReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasRewardId;
  String rewardId = "";

  private int memoizedSize = -1;

  TakeUserChalRewardReq() {
  }

  public static TakeUserChalRewardReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TakeUserChalRewardReqBuilder newBuilder() {
    return TakeUserChalRewardReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasRewardId) size += ProtoWriter.computeStringSize(2, rewardId);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasRewardId) output.writeString(2, rewardId);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasRewardId() { return hasRewardId; }
  public String getRewardId() { return rewardId; }
}
