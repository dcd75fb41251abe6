package common;

import java.util.HashMap;

/**
 * Shared steps of the generated equals, hashCode and toString bodies, and of the event maps.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * A new mutable map that holds the one pair.
     */
    public static HashMap hashMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * One hashCode step for a non-null field: (hash + value.hashCode()) * factor.
     */
    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int accumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Appends the last field value and the closing text, and returns the whole string.
     */
    public static String finishWith(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }
}
