package unnamed;

import android.util.Base64;

/**
 * Text form of the DES bytes of GameUtils.encryptDes/decryptDes. The second argument holds
 * android.util.Base64 flags (2 = NO_WRAP).
 */
class HexCodec {

    static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }

    static byte[] decode(String text, int flags) {
        return Base64.decode(text, flags);
    }
}
