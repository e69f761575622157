package unnamed;

public final class StringsJvmKt {
    // Whether text starts with prefix; the mask's bit 2 takes ignoreCase at its default, false.
    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        boolean ignore = (mask & 2) == 0 && ignoreCase;
        return text.regionMatches(ignore, 0, prefix, 0, prefix.length());
    }
}
