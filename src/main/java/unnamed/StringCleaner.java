/*
 * Compiles the pattern once and reuses it; replacement follows Matcher.replaceAll, so $ and
 * backslash in it are special.
 */
package unnamed;

import java.util.regex.Pattern;

/** Replaces every match of a pattern. */
public final class StringCleaner {
    private final Pattern pattern;

    public StringCleaner(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public String clean(String input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
