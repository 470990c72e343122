/*
 * Decompresses zlib data with an Inflater, reading 1 KB at a time into an output stream sized from
 * the input.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public abstract class InflateUtil {

	public static final byte[] inflate(byte[] data) {
        // Starts as the input array, so when inflation throws, the caller gets the original bytes
        // back.
        byte[] output = data;
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // No output while more input is wanted means the data ended early; throwing here
                // stops a loop that would otherwise never end.
                if (i == 0 && decompresser.needsInput()) {
                    throw new DataFormatException("Unexpected end of compressed data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
         	try {
         		o.close();
         	} catch (IOException e) {
         		e.printStackTrace();
            }
        }
        // Frees the inflater's native memory after both the success path and the failure path.
        decompresser.end();
        return output;
    }
}
