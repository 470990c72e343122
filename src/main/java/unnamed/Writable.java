package unnamed;

import java.io.IOException;

/**
 * Reports a count and writes itself to a ProtoWriter. write may throw IOException.
 */
public interface Writable {
   int getCount();

   void write(ProtoWriter writer) throws IOException;
}
