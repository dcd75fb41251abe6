package hashing;

/**
 * Shared step of the generated hashCode bodies.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * One hashCode step for a non-null field: (hash + value.hashCode()) * factor.
     */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }
}
