package unnamed;

public final class StringsKt {
    // Whether text holds other; the mask's bit 2 takes ignoreCase at its default, false.
    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        boolean ignore = (mask & 2) == 0 && ignoreCase;
        String source = text.toString();
        String part = other.toString();
        for (int start = 0; start + part.length() <= source.length(); start++) {
            if (source.regionMatches(ignore, start, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
