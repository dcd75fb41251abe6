package utils;

import java.util.HashMap;

/**
 * Shared steps of the generated toString bodies, and of the event maps.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * A new mutable map that holds the one pair.
     */
    public static HashMap newMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Appends the last field value and the closing text, and returns the whole string.
     */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
