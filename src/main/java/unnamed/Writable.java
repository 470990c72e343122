package unnamed;

import java.io.IOException;

/**
 * A message: reports its serialized size and writes itself to a ProtoWriter. writeTo may throw
 * IOException.
 */
public interface Writable {
   int getSerializedSize();

   void writeTo(ProtoWriter writer) throws IOException;
}
