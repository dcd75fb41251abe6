package hashing;

/**
 * Hash of a cache key made of an int and an object.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static int combine(int value, Object object) {
        return value * 31 + (object == null ? 0 : object.hashCode());
    }
}
