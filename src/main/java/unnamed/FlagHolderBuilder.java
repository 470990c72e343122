package unnamed;

public final class FlagHolderBuilder
    extends i {
  private FlagHolder result;

  private FlagHolderBuilder() {}

  static FlagHolderBuilder create() {
    FlagHolderBuilder builder = new FlagHolderBuilder();
    builder.result = new FlagHolder();
    return builder;
  }

  public FlagHolderBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }

  public FlagHolderBuilder mergeFrom(FlagHolder other) {
    // The default instance is skipped by identity. An unset flag in other leaves this builder's
    // value untouched.
    if (other == FlagHolder.getDefaultInstance()) {
      return this;
    }
    if (other.getHasFlag()) {
      setFlag(other.getFlag());
    }
    return this;
  }

  public FlagHolderBuilder clear() {
    // Returns a new builder with a copy of the fields, not an empty one. After a build it fails
    // with NullPointerException.
    return create().mergeFrom(result);
  }

  public boolean isComplete() {
    return result.hasFlagSet();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public FlagHolderBuilder readFrom(d input,
                                     g extensionRegistry)
      {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Although default comes first, it only receives tags other than 0 and 8. Tag 8 is 1 << 3
        // | 0, field 1 with wire type 0.
        default: {
          if (!a(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setFlag(input.e());
          break;
        }
      }
    }
  }

  public FlagHolder buildChecked() {
    // After a build, result is null, so the check is skipped and buildPartial's
    // IllegalStateException is thrown instead.
    if (result != null && !isComplete()) {
      throw a(result);
    }
    return buildPartial();
  }

  public FlagHolder buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    FlagHolder returnMe = result;
    result = null;
    return returnMe;
  }

  @Override public b a() {
    return this.clear();
  }

  @Override public i b() {
    return this.clear();
  }

  @Override public n b(d input,
                       g extensionRegistry)
      {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public b a(d input,
                       g extensionRegistry)
      {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public Object clone() {
    return this.clear();
  }
}
