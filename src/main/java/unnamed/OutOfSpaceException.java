/*
 * IOException carrying a fixed message for a write that runs past the end of a flat byte array.
 */
package unnamed;

import java.io.IOException;

public class OutOfSpaceException extends IOException {
    OutOfSpaceException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
}
