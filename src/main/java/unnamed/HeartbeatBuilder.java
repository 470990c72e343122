/*
 * Builder for Heartbeat. It fills a new message through setters, merges from another Heartbeat or
 * from tagged input, and releases the message through build or buildPartial, after which it holds
 * nothing. Unlike buildPartial, build refuses a message that lacks a version or node name.
 */
package unnamed;

public final class HeartbeatBuilder
    extends PrototypeBase {

  private HeartbeatBuilder() { }

  /**
   * Null after a build, so later setters fail with NullPointerException.
   */
  private Heartbeat result;

  static HeartbeatBuilder create() {
    HeartbeatBuilder builder = new HeartbeatBuilder();
    builder.result = new Heartbeat();
    return builder;
  }


  public HeartbeatBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public HeartbeatBuilder setNodeName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasNodeName = true;
    result.nodeName = value;
    return this;
  }

  public HeartbeatBuilder setSequence(int value) {
    result.hasSequence = true;
    result.sequence = value;
    return this;
  }



  /**
   * Present fields of other overwrite this builder's values; absent ones keep them.
   */
  public HeartbeatBuilder mergeFrom(Heartbeat other) {
    if (other == Heartbeat.getDefaultInstance()) return this;
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    if (other.hasNodeName()) {
      setNodeName(other.getNodeName());
    }
    if (other.hasSequence()) {
      setSequence(other.getSequence());
    }
    return this;
  }


  @Override
  public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public PrototypeBase createInstance() {
    return copy();
  }

  @Override
  public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public HeartbeatBuilder copy() {
    return create().mergeFrom(result);
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }
  /**
   * The null check skips isInitialized once the message has been taken, so a repeat call falls
   * through to buildPartial's IllegalStateException rather than a NullPointerException. Example: a
   * builder with only setVersion(1) throws the exception made by newUninitializedException.
   */
  public Heartbeat build() {
    if (result != null && !isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public Heartbeat buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Heartbeat returnMe = result;
    result = null;
    return returnMe;
  }

  @Override
  public Object clone() {
    return copy();
  }

  /**
   * Keys 8, 18 and 24 are fields 1 to 3, with varint, length-delimited and varint wire types; 0
   * stops parsing, and any other key goes to isAvailable.
   */
  public HeartbeatBuilder mergeFromStream(
        CodedInput input,
        ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setVersion(input.readInt32());
          break;
        }
        case 18: {
          setNodeName(input.readString());
          break;
        }
        case 24: {
          setSequence(input.readInt32());
          break;
        }
      }
    }
  }


}
