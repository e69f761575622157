package unnamed;

public final class StringsKt {
    // Whether text holds other; the mask's bit 2 takes ignoreCase at its default, false.
    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) == 0 && ignoreCase) {
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other);
    }
}
