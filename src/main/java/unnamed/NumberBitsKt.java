/*
 * Static wrappers that pass bit counting, rotation, single-bit extraction and float/double bit
 * conversions straight to the matching Integer, Long, Float and Double methods. The methods share
 * no state and need no call order. bitsToDouble and bitsToFloat also take a companion receiver,
 * which they only null-check. isFiniteDouble and isFiniteFloat combine two checks instead of
 * delegating to one call.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public class NumberBitsKt extends BaseNumberBits {
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int bitCountInt(int value) {
        // Counts set bits in two's complement, so bitCountInt(-1) is 32 and bitCountInt(0) is 0.
        return Integer.bitCount(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int bitCountLong(long value) {
        return Long.bitCount(value);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    public static final double bitsToDouble(DoubleCompanionObject companion, long bits) {
        // The companion is used only as the extension receiver; this check throws on null before
        // any conversion happens.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Reinterprets the bits without converting the value, e.g. 0x3FF0000000000000L gives 1.0.
        return Double.longBitsToDouble(bits);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    public static final float bitsToFloat(FloatCompanionObject companion, int bits) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Same reinterpretation at 32 bits: 0x3F800000 gives 1.0f.
        return Float.intBitsToFloat(bits);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    public static final long doubleToLongBits(double value) {
        // Every NaN input gives the single canonical pattern 0x7ff8000000000000L, so equal results
        // do not prove equal NaN payloads; doubleToRawLongBits keeps the payload.
        return Double.doubleToLongBits(value);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    public static final long doubleToRawLongBits(double value) {
        return Double.doubleToRawLongBits(value);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    public static final int floatToIntBits(float value) {
        // As with doubles, any NaN maps to 0x7fc00000 here, while floatToRawIntBits returns the
        // payload unchanged.
        return Float.floatToIntBits(value);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    public static final int floatToRawIntBits(float value) {
        return Float.floatToRawIntBits(value);
    }

    @InlineOnly
    public static final boolean isFiniteDouble(double value) {
        boolean result;
        // Finite means neither infinite nor NaN: 1e308 gives true, 1e308 * 10 overflows to
        // Infinity and gives false, and 0.0 / 0.0 is NaN and gives false.
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            result = false;
        }
        else {
            result = true;
        }

        return result;
    }

    @InlineOnly
    public static final boolean isFiniteFloat(float value) {
        boolean result;
        // Same rule for floats, so Float.MAX_VALUE is finite but Float.MAX_VALUE * 2 is not.
        if (Float.isInfinite(value) || Float.isNaN(value)) {
            result = false;
        }
        else {
            result = true;
        }

        return result;
    }

    @InlineOnly
    public static final boolean isInfiniteDouble(double value) {
        return Double.isInfinite(value);
    }

    @InlineOnly
    public static final boolean isInfiniteFloat(float value) {
        return Float.isInfinite(value);
    }

    @InlineOnly
    public static final boolean isNaNDouble(double value) {
        return Double.isNaN(value);
    }

    @InlineOnly
    public static final boolean isNaNFloat(float value) {
        return Float.isNaN(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int leadingZeroBitsInt(int value) {
        // Leading zeros of 1 is 31; a zero input returns the full width of 32, and any negative
        // value returns 0.
        return Integer.numberOfLeadingZeros(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int leadingZeroBitsLong(long value) {
        // A zero input returns 64.
        return Long.numberOfLeadingZeros(value);
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int rotateLeftInt(int value, int distance) {
        // Only the low 5 bits of distance count, so 33 rotates by 1 and a negative distance
        // rotates right; rotating 0x80000001 left by 1 gives 0x00000003.
        return Integer.rotateLeft(value, distance);
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final long rotateLeftLong(long value, int distance) {
        // Only the low 6 bits of distance count, so 65 rotates by 1.
        return Long.rotateLeft(value, distance);
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int rotateRightInt(int value, int distance) {
        // Rotating 0x00000003 right by 1 gives 0x80000001.
        return Integer.rotateRight(value, distance);
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final long rotateRightLong(long value, int distance) {
        return Long.rotateRight(value, distance);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int takeHighestOneBitInt(int value) {
        // Keeps only the top set bit: 12 gives 8, 0 gives 0, and any negative value gives
        // Integer.MIN_VALUE.
        return Integer.highestOneBit(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final long takeHighestOneBitLong(long value) {
        return Long.highestOneBit(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int takeLowestOneBitInt(int value) {
        // Keeps only the lowest set bit: 12 (1100 in binary) gives 4, and 0 gives 0.
        return Integer.lowestOneBit(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final long takeLowestOneBitLong(long value) {
        return Long.lowestOneBit(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int trailingZeroBitsInt(int value) {
        // 8 gives 3; a zero input returns 32 because no set bit is found.
        return Integer.numberOfTrailingZeros(value);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int trailingZeroBitsLong(long value) {
        // A zero input returns 64.
        return Long.numberOfTrailingZeros(value);
    }
}
