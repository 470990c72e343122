package unnamed;

/** Builder for TakeUserChalRewardReq (generated): setters fill one TakeUserChalRewardReq, which buildPartial hands out. */
public final class TakeUserChalRewardReqBuilder extends PrototypeBase {
  private TakeUserChalRewardReq result;

  private TakeUserChalRewardReqBuilder() {}

  static TakeUserChalRewardReqBuilder create() {
    TakeUserChalRewardReqBuilder builder = new TakeUserChalRewardReqBuilder();
    builder.result = new TakeUserChalRewardReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TakeUserChalRewardReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public TakeUserChalRewardReqBuilder setRewardId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRewardId = true;
    result.rewardId = value;
    return this;
  }

  public TakeUserChalRewardReqBuilder mergeFrom(TakeUserChalRewardReq other) {
    if (other == TakeUserChalRewardReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasRewardId) setRewardId(other.rewardId);
    return this;
  }

  @Override
  public TakeUserChalRewardReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setRewardId(input.readString()); break;
      }
    }
  }

  public TakeUserChalRewardReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TakeUserChalRewardReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    TakeUserChalRewardReq returnMe = result;
    result = null;
    return returnMe;
  }
}
