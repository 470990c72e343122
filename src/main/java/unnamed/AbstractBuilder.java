/*
 * Shared base for the generated builders. The byte-array and ByteString mergeFrom overloads wrap
 * their data in a CodedInput, delegate to the abstract two-argument mergeFrom with the empty
 * ExtensionRegistry, and then check that the last tag read was 0. copyWith also routes to that
 * abstract mergeFrom and clone routes to copy, so subclasses mainly supply those two methods.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractBuilder
        implements Copyable {
 
  protected static MissingFieldException newUninitializedException(Writable method) {
    return new MissingFieldException(method);
  }

  // Rejects null elements before copying all values into the list.
  protected static void addAll(Iterable values, Collection list) {
    for (Object value : values) {
      if (value == null) {
        throw new NullPointerException();
      }
    }
    if (values instanceof Collection) {
      list.addAll((Collection) values);
    } else {
      for (Object value : values) {
        list.add(value);
      }
    }
  }

  public abstract AbstractBuilder copy();
  
  public AbstractBuilder mergeFrom(ByteString payload)
      throws InvalidProtocolBufferException {
    try {
      final CodedInput input = payload.asReader();
      mergeFrom(input);
      // Tag 0 is the tag on which the subclass mergeStream loops return at end of input; those
      // loops also return early when isAvailable rejects a tag.
      input.checkLastTagWas(0);
      return this;
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new RuntimeException(
        "Reading from a ByteString threw an IOException (should " +
        "never happen).", e);
    }
  }

  public AbstractBuilder mergeFrom(CodedInput input)
      throws IOException {
    return mergeFrom(input, ExtensionRegistry.getEmptyRegistry());
  }
  
  public abstract AbstractBuilder mergeFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry) throws IOException;

  public AbstractBuilder mergeFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return mergeFrom(data, 0, data.length);
  }

  public AbstractBuilder mergeFrom(byte[] data, int off, int len)
      throws InvalidProtocolBufferException {
    try {
      CodedInput input = CodedInput.newInstance(data, off, len);
      mergeFrom(input);
      input.checkLastTagWas(0);
      return this;
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new RuntimeException(
        "Reading from a byte array threw an IOException (should " +
        "never happen).", e);
    }
  }

  @Override
  public Copyable copyWith(
      CodedInput input, 
      ExtensionRegistry extensionRegistry) 
          throws IOException {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public Object clone() {
    return copy();
  }
}
