/*
 * Holds a three-part version and packs it into a single int at construction. That packed value
 * drives ordering and hashing, while equality compares the three parts directly. The isAtLeast
 * overloads compare part by part against plain numbers without building a Version.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Version made of major, minor and patch components, each from 0 to 255.
 */
@SinceKotlin(version = "1.1")
public final class Version implements Comparable<Version> {
    public static final int MAX_COMPONENT = 255;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    @JvmField
    public static final Version DEFAULT = DefaultVersion.get();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final int major;
    public final int minor;
    public final int patch;

    // Components packed into one int for comparison and hashing.
    public final int encoded;

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getPatch() {
        return this.patch;
    }

    /**
     * Construction throws IllegalArgumentException if any component lies outside 0 to 255, so
     * every instance carries a valid encoded value.
     */
    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.encoded = encode(major, minor, patch);
    }

    public Version(int major, int minor) {
        this(major, minor, 0);
    }

    private final int encode(int major, int minor, int patch) {
        if (!(major >= 0 && major < 256) || !(minor >= 0 && minor < 256) || !(patch >= 0 && patch < 256)) {
            throw new IllegalArgumentException((("Version components are out of range: " + major) + '.' + minor) + '.' + patch);
        }
        // Each component gets its own 8 bits, so encoded order matches the part-by-part order.
        // Example: 1.2.3 gives 65536 + 512 + 3 = 66051.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(@NotNull Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Subtraction cannot overflow because encoded lies between 0 and 16777215. Example: 1.2.3
        // against 1.3.0 gives 66051 - 66304 = -253.
        return this.encoded - other.encoded;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Version otherVersion = other instanceof Version ? (Version) other : null;
        if (otherVersion == null) {
            return false;
        }
        return this.major == otherVersion.major && this.minor == otherVersion.minor && this.patch == otherVersion.patch;
    }

    @Override
    public int hashCode() {
        // This agrees with equals, since equal components always produce the same encoded value.
        return this.encoded;
    }

    @Override
    @NotNull
    public String toString() {
        return "" + this.major + '.' + this.minor + '.' + this.patch;
    }

    public final boolean isAtLeast(int major, int minor, int patch) {
        // Example: 1.4.0 against 1.3.9 is true through the minor check, without looking at patch.
        return this.major > major || (this.major == major && (this.minor > minor || (this.minor == minor && this.patch >= patch)));
    }

    public final boolean isAtLeast(int major, int minor) {
        // Patch is ignored here, so 2.5.0 and 2.5.9 both pass isAtLeast(2, 5).
        return this.major > major || (this.major == major && this.minor >= minor);
    }
}
