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

    /**
     * Appends the last field's value and the closing text of a toString, and returns the whole string.
     */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
