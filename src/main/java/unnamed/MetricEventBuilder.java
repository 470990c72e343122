package unnamed;

/**
 * Builder for MetricEvent; build() refuses one missing a field MetricEvent.isInitialized requires.
 */
public final class MetricEventBuilder extends PrototypeBase {
  private MetricEvent result;

  private MetricEventBuilder() {}

  static MetricEventBuilder create() {
    MetricEventBuilder builder = new MetricEventBuilder();
    builder.result = new MetricEvent();
    return builder;
  }

  public MetricEventBuilder setEventType(int value) {
    result.hasEventType = true;
    result.eventType = value;
    return this;
  }

  public MetricEventBuilder setEventName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasEventName = true;
    result.eventName = value;
    return this;
  }

  public MetricEventBuilder setStartTime(long value) {
    result.hasStartTime = true;
    result.startTime = value;
    return this;
  }

  public MetricEventBuilder setEndTime(long value) {
    result.hasEndTime = true;
    result.endTime = value;
    return this;
  }

  public MetricEventBuilder setSampleCount(int value) {
    result.hasSampleCount = true;
    result.sampleCount = value;
    return this;
  }

  public MetricEventBuilder setErrorCount(int value) {
    result.hasErrorCount = true;
    result.errorCount = value;
    return this;
  }

  public MetricEventBuilder setSource(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasSource = true;
    result.source = value;
    return this;
  }

  public MetricEventBuilder mergeFrom(MetricEvent other) {
    if (other == MetricEvent.getDefaultInstance()) return this;
    if (other.hasEventType()) {
      setEventType(other.getEventType());
    }
    if (other.hasEventName()) {
      setEventName(other.getEventName());
    }
    if (other.hasStartTime()) {
      setStartTime(other.getStartTime());
    }
    if (other.hasEndTime()) {
      setEndTime(other.getEndTime());
    }
    if (other.hasSampleCount()) {
      setSampleCount(other.getSampleCount());
    }
    if (other.hasErrorCount()) {
      setErrorCount(other.getErrorCount());
    }
    if (other.hasSource()) {
      setSource(other.getSource());
    }
    return this;
  }

  // copy() and clone() in PrototypeBase call this.
  @Override
  public MetricEventBuilder createInstance() {
    return create().mergeFrom(result);
  }

  @Override
  public MetricEventBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        case 8:
          setEventType(input.readInt32());
          break;
        case 18:
          setEventName(input.readString());
          break;
        case 24:
          setStartTime(input.readUInt64());
          break;
        case 32:
          setEndTime(input.readUInt64());
          break;
        case 40:
          setSampleCount(input.readInt32());
          break;
        case 48:
          setErrorCount(input.readInt32());
          break;
        case 58:
          setSource(input.readString());
          break;
      }
    }
  }

  public MetricEvent build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public MetricEvent buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    MetricEvent returnMe = result;
    result = null;
    return returnMe;
  }
}
