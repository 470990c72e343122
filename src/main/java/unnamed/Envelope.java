/*
 * Message value holding a title, count, detail, a list of Catalog pages, a label and an Amount
 * price, each optional field paired with a has-flag that EnvelopeBuilder writes through package
 * access. getSerializedSize and writeTo visit the set fields in field-number order 1 to 6, and the
 * size is cached after it is first computed. The shared default instance skips initFields in its
 * constructor and is set up in the static block only after ProtoInit.init() has run.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Envelope
    extends BaseUiView {
  // Use Envelope.newBuilder() to construct.
  Envelope() {
    initFields();
  }
  private Envelope(boolean noInit) {}
  
  private static final Envelope defaultInstance = new Envelope(true);
  public static Envelope getDefaultInstance() {
    return defaultInstance;
  }

  static {
    ProtoInit.init();
    // defaultInstance came from the no-init constructor, so its price stays null until this call.
    defaultInstance.initFields();
  }

  public static EnvelopeBuilder newBuilder() { return EnvelopeBuilder.create(); }

  boolean hasTitle;
  String title_ = "";
  
  boolean hasCount;
  int count_ = 0;

  boolean hasDetail;
  String detail_ = "";
  
  /**
   * Starts as the shared immutable empty list; EnvelopeBuilder swaps in an ArrayList before the
   * first add and wraps the filled list as unmodifiable in buildPartial.
   */
  List pages = Collections.emptyList();

  // Initialize type-specific fields.
  private void initFields() {
    price = Amount.getDefaultInstance();
  }

    boolean hasLabel;
    String label_ = "";

    boolean hasPrice;
    Amount price;

  /**
   * -1 marks the size as not yet computed; once cached it is returned as is, so fields changed
   * after the first size call are not reflected.
   */
  private int memoizedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasTitle()) {
      size += ProtoWriter.computeEncodedStringSize(1, getTitle(), "UTF-8");
    }
    if (hasCount()) {
      size += ProtoWriter
        .computeInt32Size(2, getCount());
    }
    if (hasDetail()) {
      size += ProtoWriter.computeEncodedStringSize(3, getDetail(), "UTF-8");
    }
    for (int i = 0; i < getPagesCount(); i++) {
      size += ProtoWriter
        .computeMessageSize(4, getPage(i));
    }
    if (hasLabel()) {
      size += ProtoWriter.computeEncodedStringSize(5, getLabel(), "UTF-8");
    }
    if (hasPrice()) {
        size += ProtoWriter
          .computeMessageSize(6, getPrice());
      }
    memoizedSize = size;
    return size;
  }

  public boolean hasTitle() { return hasTitle;}
  public String getTitle() { return title_;}

  public boolean hasCount() { return hasCount;}
  public int getCount() { return count_;}

  public boolean hasDetail() { return hasDetail;}
  public String getDetail() { return detail_;}

  public List getPagesList() { return pages; }

  public int getPagesCount() { return pages.size(); }

    public Catalog getPage(int index) {
        return (Catalog)pages.get(index); }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        if (hasTitle()) {
            output.writeEncodedString(1, getTitle(), "UTF-8");
        }
        if (hasCount()) {
            output.writeInt32(2, getCount());
        }
        if (hasDetail()) {
            output.writeEncodedString(3, getDetail(), "UTF-8");
        }
        for (Object p : getPagesList()) {
            Catalog pp = (Catalog) p;
            output.writeMessage(4, pp);
        }
        if (hasLabel()) {
            output.writeEncodedString(5, getLabel(), "UTF-8");
        }
        if (hasPrice()) {
            output.writeMessage(6, getPrice());
        }
    }

  public boolean hasLabel() { return hasLabel; }

  public String getLabel() { return label_; }

    public boolean hasPrice() {
        return hasPrice;
    }

    public Amount getPrice() {
        return price;
    }

    /**
     * True only when title, count and price are all set, every page is initialized and the price
     * is initialized; without a price the result is false even if everything else is present.
     */
    public final boolean isInitialized() {
        if (!hasTitle)
            return false;
        else if (!hasCount)
            return false;
        else {
            if (hasPrice) {
                for (Object p : getPagesList()) {
                    Catalog pp = (Catalog) p;
                    if (!pp.isInitialized())
                        return false;
                }

                return getPrice().isInitialized();
            }
        }
        return false;
    }
}
