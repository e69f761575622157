/*
 * Stand-in for the string-hiding runtime (see HexDecryptUtils): the placeholder made from the key alone.
 */
package unnamed;

import com.android.lib.string.decrypt.HexDecryptUtils;

public final class StringDecryptor {
    public static String decrypt(byte[] data, int key) {
        return HexDecryptUtils.decrypt(data, key);
    }
}
