/*
 * Stand-in for the string-hiding runtime that the app ships with: the real one turns an encoded byte array
 * into the hidden text. The strings stay hidden here; every call gets an opaque placeholder made from the key
 * alone, "#FF" and the key as six upper-case hex digits, which parses as a colour and keeps keys apart.
 */
package com.android.lib.string.decrypt;

public final class HexDecryptUtils {
    public static String decrypt(byte[] data, int key) {
        return String.format("#FF%06X", key);
    }

    public static String ዶሀምዶዶምም(byte[] data, int key) {
        return decrypt(data, key);
    }
}
