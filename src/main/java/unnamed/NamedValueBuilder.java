/*
 * Fills a NamedValue from setters, by merging another NamedValue, or by parsing tagged input, then
 * hands it out once. The builder owns one result object; build checks that name is set, and
 * buildPartial returns the object and clears the field, so each builder yields a single
 * NamedValue.
 */
package unnamed;

public final class  NamedValueBuilder extends PrototypeBase {
      private NamedValueBuilder() {}
      
      private NamedValue result;
      
      static NamedValueBuilder create() {
    	  NamedValueBuilder builder = new NamedValueBuilder();
        builder.result = new NamedValue();
        return builder;
      }

      public NamedValueBuilder cloneBuilder() {
        return create().mergeFromValue(result);
      }
      
      public NamedValueBuilder mergeFromValue(NamedValue other) {
          // The shared default instance is matched by identity and skipped; otherwise only fields
          // whose has-flag is set overwrite this builder's values.
          if (other == NamedValue.getDefaultInstance()) return this;
          if (other.hasName()) {
            setName(other.getName());
          }
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          return this;
        }

  @Override
  public AbstractBuilder copy() {
    return cloneBuilder();
  }

  @Override
  public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    return parseFrom(
      input, extensionRegistry);
  }

  @Override
  public PrototypeBase createInstance() {
    return cloneBuilder();
  }

  @Override
  public Copyable copyWith(CodedInput input, ExtensionRegistry registry) {
    return parseFrom(input, registry);
  }

  @Override
  public Object clone() {
    return cloneBuilder();
  }

  public NamedValue build() {
    // The null check comes first so a second build falls through to buildPartial's
    // IllegalStateException; a missing name makes build throw the exception from
    // newUninitializedException.
    if (result != null && !isInitialized()) {
      throw newUninitializedException(
        (Writable)result);
    }
    return buildPartial();
  }

  public NamedValue buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    NamedValue returnMe = result;
    result = null;
    return returnMe;
  }  

    public NamedValueBuilder parseFrom(
        final CodedInput input,
        final ExtensionRegistry extensionRegistry) {
      while (true) {
        int tag = input.readTag();
        // Tags are field number times 8 plus wire type: 10 is field 1 and 18 is field 2, both
        // length-delimited strings, and 0 means the input is exhausted.
        switch (tag) {
          case 0: { // eof
            return this;
          }
          case 10: {
            setName(input.readString());
            break;
          }
          case 18: {
            setValue(input.readString());
            break;
          }
        default: {
          // Unknown tags go to isAvailable; true continues with the next tag, false returns with
          // whatever was read so far.
          if (isAvailable(input, extensionRegistry, tag)) {
            break;
          } else {
            return this;
          }
         }
      }
    }
  }
  
    public boolean isInitialized() {
            return result.isNameFlagSet();
    }
    public NamedValueBuilder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
      }
      public NamedValueBuilder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasValue = true;
        result.value = value;
        return this;
      }
}
