// Stand-in for the analytics SDK's named data store (the SDK is not served by any registry), under the obfuscated name the app calls.
package app.dratabex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b0_2 {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /** The long stored under key, or fallback. */
    public long b(String key, long fallback) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : fallback;
    }

    public void c(String key, long value) {
        values.put(key, value);
    }

    public void e(String key) {
        values.remove(key);
    }
}
