// Host under the obfuscated name j1.k0 (merged static helpers): only the members that the app calls.
package j1;

import java.util.HashMap;

public final class k0 {
    private k0() {
    }

    /** hashMapOf(key to value): a new mutable map that holds the one pair. */
    public static HashMap r(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
