/*
 * Bit-level helpers for byte and short values: counting set bits, keeping only the highest or
 * lowest set bit, counting trailing or leading zero bits, and rotating left or right. Each method
 * widens its argument to int and uses the matching java.lang.Integer operation. Before that, it
 * masks off or caps the bits that sign extension adds, and it narrows the result back to the
 * original width where the return type requires it. The methods share no state and can be called
 * in any order.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;

public class BitOperationsKt extends NumberBitsKt {

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countOneBits(byte value) {
        // Masking with 0xff removes sign extension: (byte)-1 widens to 0xFFFFFFFF and would count
        // 32 bits, but 0xFF counts 8.
        return Integer.bitCount(value & 0xff);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countOneBits(short value) {
        return Integer.bitCount(value & 65535);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final byte takeHighestOneBit(byte value) {
        // The mask keeps the search inside the low 8 bits: (byte)0x90 widens to 0x90,
        // highestOneBit gives 0x80, and the cast returns (byte)-128.
        return (byte) Integer.highestOneBit(value & 0xff);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final short takeHighestOneBit(short value) {
        return (short) Integer.highestOneBit(value & 65535);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final byte takeLowestOneBit(byte value) {
        // No mask is needed, because sign extension only sets bits above bit 7. Any nonzero byte
        // therefore has its lowest set bit in the low 8 bits, and 0 gives 0.
        return (byte) Integer.lowestOneBit(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final short takeLowestOneBit(short value) {
        return (short) Integer.lowestOneBit(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countTrailingZeroBits(byte value) {
        // ORing in bit 8 caps the count at the byte width: 0 becomes 0x100 and yields 8, while
        // (byte)4 yields 2. Sign-extended bits of a negative byte lie above its lowest set bit, so
        // they never change the result.
        return Integer.numberOfTrailingZeros(value | 256);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countTrailingZeroBits(short value) {
        // Bit 16 plays the same capping role for shorts, so 0 yields 16 instead of 32.
        return Integer.numberOfTrailingZeros(value | 65536);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countLeadingZeroBits(byte value) {
        // An int has 24 bits above a byte, so those are subtracted: 0 gives 32 - 24 = 8, and 1
        // gives 31 - 24 = 7.
        return Integer.numberOfLeadingZeros(value & 0xff) - 24;
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countLeadingZeroBits(short value) {
        return Integer.numberOfLeadingZeros(value & 65535) - 16;
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final byte rotateLeft(byte value, int bitCount) {
        // The bit count is reduced modulo 8, so 9 rotates by 1 and -1 rotates by 7.
        int shift = bitCount & 7;
        // High bits wrap down through the masked unsigned shift, and the remaining bits move up;
        // bits pushed above bit 7 are dropped by the cast. For 0x81 with shift 1: (0x81 >>> 7) =
        // 1, and 0xFFFFFF81 << 1 = 0xFFFFFF02, so the result is 0x03. With shift 0 the first term
        // is 0 and the value comes back unchanged.
        return (byte) (((value & 0xff) >>> (8 - shift)) | (value << shift));
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final short rotateLeft(short value, int bitCount) {
        int shift = bitCount & 15;
        // Same scheme over 16 bits: the mask stops sign bits from wrapping in, and the short cast
        // drops bits shifted past bit 15.
        return (short) (((value & 65535) >>> (16 - shift)) | (value << shift));
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final byte rotateRight(byte value, int bitCount) {
        int shift = bitCount & 7;
        // For 0x81 with shift 1: 0x81 >>> 1 = 0x40, and the low byte of value << 7 is 0x80, giving
        // 0xC0. With shift 0, value << 8 has an empty low byte and the value is returned as is.
        return (byte) (((value & 0xff) >>> shift) | (value << (8 - shift)));
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final short rotateRight(short value, int bitCount) {
        int shift = bitCount & 15;
        return (short) (((value & 65535) >>> shift) | (value << (16 - shift)));
    }
}
