/*
 * Stand-in for the string-hiding runtime (see HexDecryptUtils): the placeholder made from the key alone.
 */
package unnamed;

import com.android.lib.string.decrypt.HexDecryptUtils;

public final class StringDecoder {
    public static String decode(byte[] data, int key) {
        return HexDecryptUtils.decrypt(data, key);
    }
}
