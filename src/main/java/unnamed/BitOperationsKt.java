package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;

public class BitOperationsKt extends NumberBitsKt {

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countOneBits(byte $this$countOneBits) {
        return Integer.bitCount($this$countOneBits & 0xff);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countOneBits(short $this$countOneBits) {
        return Integer.bitCount($this$countOneBits & 65535);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final byte takeHighestOneBit(byte $this$takeHighestOneBit) {
        return (byte) Integer.highestOneBit($this$takeHighestOneBit & 0xff);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final short takeHighestOneBit(short $this$takeHighestOneBit) {
        return (short) Integer.highestOneBit($this$takeHighestOneBit & 65535);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final byte takeLowestOneBit(byte $this$takeLowestOneBit) {
        return (byte) Integer.lowestOneBit($this$takeLowestOneBit);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final short takeLowestOneBit(short $this$takeLowestOneBit) {
        return (short) Integer.lowestOneBit($this$takeLowestOneBit);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countTrailingZeroBits(byte $this$countTrailingZeroBits) {
        return Integer.numberOfTrailingZeros($this$countTrailingZeroBits | 256);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countTrailingZeroBits(short $this$countTrailingZeroBits) {
        return Integer.numberOfTrailingZeros($this$countTrailingZeroBits | 65536);
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countLeadingZeroBits(byte $this$countLeadingZeroBits) {
        return Integer.numberOfLeadingZeros($this$countLeadingZeroBits & 0xff) - 24;
    }

    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @InlineOnly
    public static final int countLeadingZeroBits(short $this$countLeadingZeroBits) {
        return Integer.numberOfLeadingZeros($this$countLeadingZeroBits & 65535) - 16;
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final byte rotateLeft(byte $this$rotateLeft, int bitCount) {
        int bitCount$iv = bitCount & 7;
        byte result$iv = (byte) ((($this$rotateLeft & 0xff) >>> (8 - bitCount$iv)) | ($this$rotateLeft << bitCount$iv));
        return result$iv;
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final short rotateLeft(short $this$rotateLeft, int bitCount) {
        int bitCount$iv = bitCount & 15;
        short result$iv = (short) ((($this$rotateLeft & 65535) >>> (16 - bitCount$iv)) | ($this$rotateLeft << bitCount$iv));
        return result$iv;
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final byte rotateRight(byte $this$rotateRight, int bitCount) {
        int bitCount$iv = bitCount & 7;
        byte result$iv = (byte) ((($this$rotateRight & 0xff) >>> bitCount$iv) | ($this$rotateRight << (8 - bitCount$iv)));
        return result$iv;
    }

    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final short rotateRight(short $this$rotateRight, int bitCount) {
        int bitCount$iv = bitCount & 15;
        short result$iv = (short) ((($this$rotateRight & 65535) >>> bitCount$iv) | ($this$rotateRight << (16 - bitCount$iv)));
        return result$iv;
    }
}
