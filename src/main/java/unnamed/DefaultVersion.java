package unnamed;

import kotlin.KotlinVersion;

/** The version of the Kotlin standard library that the app runs with. */
public final class DefaultVersion {
    public static Version get() {
        KotlinVersion current = KotlinVersion.CURRENT;
        return new Version(current.getMajor(), current.getMinor(), current.getPatch());
    }
}
