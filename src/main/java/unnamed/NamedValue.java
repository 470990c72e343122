/*
 * Holds two optional strings, name as field 1 and value as field 2, each paired with a has-flag
 * that only NamedValueBuilder sets. getSerializedSize sums the encoded size of the present fields
 * and caches it, and writeTo emits the same fields in field-number order. The static block creates
 * a shared default instance, which the builder's merge treats as empty.
 */
package unnamed;

import java.io.IOException;

public final class NamedValue extends BaseUiView {

    NamedValue() {
      initFields();
    }

    private NamedValue(boolean noInit) {}

    private static final NamedValue defaultInstance;
    
    public static NamedValue getDefaultInstance() {
      return defaultInstance;
    }

    boolean hasName;
    String name = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name; }

    boolean hasValue;
    String value = "";
    public boolean hasValue() { return hasValue; }
    public String getValue() { return value; }

    /**
     * Cached encoded size. It is -1 until the first getSerializedSize and is never cleared.
     */
    private int memoizedSize = -1;

    private void initFields() {

    }

    public final boolean isNameFlagSet() {
      return hasName;
    }
    
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasName()) {
        size += ProtoWriter
          .computeStringSize(1, getName());
      }
      if (hasValue()) {
        size += ProtoWriter
          .computeStringSize(2, getValue());
      }
      memoizedSize = size;
      return size;
    }
    
    @Override
    public void writeTo(ProtoWriter output)
                        throws IOException {
      // Run for its side effect of filling memoizedSize before any bytes are written.
      getSerializedSize();
      if (hasName()) {
        output.writeString(1, getName());
      }
      if (hasValue()) {
        output.writeString(2, getValue());
      }
    }

    public static NamedValueBuilder newBuilder() { return NamedValueBuilder.create(); }

    static {
      defaultInstance = new NamedValue(true);
      ProtoInit.init();
      defaultInstance.initFields();
    }


}
