/*
 * Builds an Options value in one private result instance whose fields the setters write directly,
 * each also setting the matching has-flag. Values arrive through the setters, through
 * mergeFrom(Options), which copies only the fields set on the other instance, or through
 * mergeStream, which reads tagged input. build rejects an uninitialized result, and buildPartial
 * hands the instance over and nulls result, so one builder yields one Options. duplicate and the
 * methods that call it start a fresh builder merged from the current result.
 */
package unnamed;

import java.io.IOException;

public final class OptionsBuilder
    extends PrototypeBase {
  private Options result;

  private OptionsBuilder() {}
  
  static OptionsBuilder create() {
    OptionsBuilder builder = new OptionsBuilder();
    builder.result = new Options();
    return builder;
  }

  public OptionsBuilder duplicate() {
    return OptionsBuilder.create().mergeFrom(result);
  }

  public Options buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Options returnMe = result;
    result = null;
    return returnMe;
  }

  public Options build() {
    if (result != null && !isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }

  public OptionsBuilder mergeFrom(Options other) {
    // The shared default instance is skipped as a shortcut; any other instance overwrites only the
    // fields it has set, so unset fields keep the builder's values.
    if (other == Options.getDefaultInstance()) return this;
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }

    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }

    if (other.hasSize()) {
      setSize(other.getSize());
    }

    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }

    return this;
  }

  public OptionsBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

  public OptionsBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public OptionsBuilder setTimestamp(long value) {
    result.hasTimestamp = true;
    result.timestamp = value;
    return this;
  }

  public OptionsBuilder setSize(int value) {
    result.hasSize = true;
    result.size = value;
    return this;
  }

  public OptionsBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }

  // Reads tagged fields until the end of input or an unhandled unknown field.
   public OptionsBuilder mergeStream(
      CodedInput input,
      ExtensionRegistry extensionRegistry) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags are field number times 8 plus wire type. 10 is field 1, length-delimited, and 24 and
      // 32 are the varint fields 3 and 4, which map to level and timestamp.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Unlike Envelope's string reads, this one passes no charset name.
          setName(input.readString());
          break;
        }
        case 16: {
          setCount(input.readInt32());
          break;
        }
        case 24: {
          setLevel(input.readInt32());
          break;
        }
        case 32: {
          setTimestamp(input.readInt64());
          break;
        }
        case 40: {
          setSize(input.readInt32());
          break;
        }

        default: {
          // A false result from isAvailable ends the merge early and keeps the fields read so far.
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public Object clone() {
    return duplicate();
  }
  
  @Override
  public AbstractBuilder copy() {
    return duplicate();
  }

  @Override
  public Copyable copyWith(CodedInput input,
                             ExtensionRegistry extensionRegistry) throws IOException {
    return mergeStream(input, extensionRegistry);
  }

  @Override
  public AbstractBuilder mergeFrom(CodedInput input,
                             ExtensionRegistry extensionRegistry) throws IOException {
    return mergeStream(input, extensionRegistry);
  }

  @Override
  public PrototypeBase createInstance() {
    return duplicate();
  }
}
