package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: .
 */
public final class ExchangeRecord extends BaseUiView {

  private static final ExchangeRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeRecord();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  ExchangeRecord() {
  }

  public static ExchangeRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExchangeRecordBuilder newBuilder() {
    return ExchangeRecordBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
  }

}
