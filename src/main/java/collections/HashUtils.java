package collections;

import java.util.HashMap;

/**
 * Builds the event maps.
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
}
