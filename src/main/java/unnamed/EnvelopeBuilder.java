/*
 * Builds an Envelope by writing straight into one private result instance. Each setter sets the
 * field's has-flag and stores the value, mergeFrom(Envelope) copies only the fields set on another
 * instance, and mergeStream fills fields from tagged input. build checks isInitialized, then
 * buildPartial hands result over and nulls it, so one builder yields one Envelope and later setter
 * calls throw NullPointerException. duplicate, clone, copy and createInstance all return a fresh
 * builder merged from the current result.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class EnvelopeBuilder
    extends PrototypeBase {
  private Envelope result;

  // Use Envelope.newBuilder() to create.
  private EnvelopeBuilder() {}
  
  static EnvelopeBuilder create() {
    EnvelopeBuilder builder = new EnvelopeBuilder();
    builder.result = new Envelope();
    return builder;
  }

  public Envelope buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // The identity test leaves an untouched pages field as the shared empty list; a filled list is
    // wrapped so the built Envelope's pages cannot be changed through getPagesList.
    if (result.pages != Collections.EMPTY_LIST) {
        result.pages =
        Collections.unmodifiableList(result.pages);
    }
    Envelope returnMe = result;
    result = null;
    return returnMe;
  }

  @Override
  public Object clone() {
    return duplicate();
  }
  
  public Envelope build() {
    // When result is already null the check is skipped, so buildPartial reports the reuse as
    // IllegalStateException instead of isInitialized failing with a NullPointerException.
    if (result != null && !isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }
  
  public EnvelopeBuilder mergeFrom(Envelope other) {
    if (other == Envelope.getDefaultInstance()) return this;
    if (other.hasTitle()) {
     setTitle(other.getTitle());
    }
    if (other.hasCount()) {
     setCount(other.getCount());
    }
    if (other.hasDetail()) {
        setDetail(other.getDetail());
    }

    // Pages are appended, not replaced: merging an Envelope with 2 pages into a builder that holds
    // 1 leaves 3. Only the Catalog references are copied.
    if (!other.pages.isEmpty()) {
        if (result.pages.isEmpty()) {
          result.pages = new ArrayList <Catalog> ();
        }
        result.pages.addAll(other.pages);
      }

      if (other.hasLabel())
          setLabel(other.getLabel());

      // Price goes through mergePrice and is combined, unlike the scalar and string fields above,
      // which are overwritten.
      if (other.hasPrice())
          mergePrice(other.getPrice());
    return this;
  }  

    public EnvelopeBuilder addPages(Catalog value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (result.pages.isEmpty()) {
        result.pages = new ArrayList <Catalog>();
      }
      result.pages.add(value);
      return this;
    }

  public EnvelopeBuilder setCount(int value) {
      result.hasCount = true;
      result.count_ = value;
      return this;
  }

  @Override
  public AbstractBuilder mergeFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry) throws IOException {
    return mergeStream(input, extensionRegistry);
  }

  // Reads tagged fields until the end of input or an unhandled unknown field.
  public EnvelopeBuilder mergeStream(
      CodedInput input,
      ExtensionRegistry extensionRegistry) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is field number times 8 plus wire type, so 34 is field 4 with type 2
      // (length-delimited) and 16 is field 2 with type 0. The default branch runs only for tags
      // with no case, wherever it sits in the switch.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setTitle(input.readString("UTF-8"));
          break;
        }
        case 16: {
            setCount(input.readInt32());
            break;
        }
        case 26: {
          setDetail(input.readString("UTF-8"));
          break;
        }

        case 34: {
          CatalogBuilder subBuilder =
            Catalog.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          // buildPartial skips the isInitialized check, so pages read from input may be
          // incomplete.
          addPages(subBuilder.buildPartial());
          break;
        }

          case 42: {
            setLabel(input.readString("UTF-8"));
            break;
          }
          case 50: {
              AmountBuilder subBuilder = null;
            subBuilder = Amount.newBuilder();

                // Seeding the sub-builder with the current price makes a repeated field 6 combine
                // with the earlier value instead of replacing it.
                if (hasPrice()) {
                    subBuilder.mergeFrom(getPrice());
                  }
            input.readMessage(subBuilder, extensionRegistry);
            setPrice(subBuilder.buildPartial());

            break;
          }
      }
    }
  }
  
  @Override
  public AbstractBuilder copy() {
    return duplicate();
  }

  @Override
  public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
    return mergeStream(input, extensionRegistry);
  }

  @Override
  public PrototypeBase createInstance() {
    return duplicate();
  }

  public EnvelopeBuilder duplicate() {
    // The new builder gets its own pages list through mergeFrom's addAll; after build this throws
    // NullPointerException because result is null.
    return create().mergeFrom(result);
  }

  public EnvelopeBuilder setLabel(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasLabel = true;
      result.label_ = value;
      return this;
    }

        public boolean hasPrice() {
          return result.hasPrice();
        }

        public Amount getPrice() {
          return result.getPrice();
        }

        public EnvelopeBuilder setPrice(Amount value) {
          if (value == null) {
            throw new NullPointerException();
          }
          result.hasPrice = true;
          result.price = value;
          return this;
        }

    public EnvelopeBuilder mergePrice(Amount value) {
      // An existing non-default price is merged with value; otherwise value replaces it. For
      // example, on a builder with no price yet, the price becomes value itself.
      if (result.hasPrice() &&
          result.price != Amount.getDefaultInstance()) {
        result.price =
          Amount.toBuilder(result.price).mergeFrom(value)
            .buildPartial();
      } else {
        result.price = value;
      }
      result.hasPrice = true;
      return this;
    }

  public EnvelopeBuilder setDetail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasDetail = true;
      result.detail_ = value;
      return this;
    }

  public EnvelopeBuilder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasTitle = true;
      result.title_ = value;
      return this;
    }
}
