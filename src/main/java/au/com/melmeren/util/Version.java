/*
 * Holds an immutable three-part version that is compared by value: equality and the hash both use
 * all three parts, and toString joins them with dots.
 */
package au.com.melmeren.util;

import com.squareup.moshi.JsonClass;

/**
 * A major.minor.revision version, as the rules service reports it.
 */
@JsonClass(generateAdapter = true)
public final class Version {
    private final int major;
    private final int minor;
    private final int revision;

    public Version(int major, int minor, int revision) {
        this.major = major;
        this.minor = minor;
        this.revision = revision;
    }

    public int major() {
        return major;
    }

    public int minor() {
        return minor;
    }

    public int revision() {
        return revision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        Version other = (Version) o;
        return major == other.major && minor == other.minor && revision == other.revision;
    }

    @Override
    public int hashCode() {
        // The parts are folded in order, so 1.2.3 hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        return (major * 31 + minor) * 31 + revision;
    }

    @Override
    public String toString() {
        // Version(1, 2, 3) prints as 1.2.3.
        return major + "." + minor + "." + revision;
    }
}
