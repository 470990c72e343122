package unnamed;

/** Builder for ChalRewardAck (generated): setters fill one ChalRewardAck, which buildPartial hands out. */
public final class ChalRewardAckBuilder extends PrototypeBase {
  private ChalRewardAck result;

  private ChalRewardAckBuilder() {}

  static ChalRewardAckBuilder create() {
    ChalRewardAckBuilder builder = new ChalRewardAckBuilder();
    builder.result = new ChalRewardAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChalRewardAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public ChalRewardAckBuilder setTask(ChalRateEntry value) {
    if (value == null) throw new NullPointerException();
    result.hasTask = true;
    result.task = value;
    return this;
  }

  public ChalRewardAckBuilder mergeFrom(ChalRewardAck other) {
    if (other == ChalRewardAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasTask) setTask(other.task);
    return this;
  }

  @Override
  public ChalRewardAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 18: { ChalRateEntryBuilder sb = ChalRateEntry.newBuilder(); input.readMessage(sb, reg); setTask(sb.buildPartial()); break; }
      }
    }
  }

  public ChalRewardAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChalRewardAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ChalRewardAck returnMe = result;
    result = null;
    return returnMe;
  }
}
