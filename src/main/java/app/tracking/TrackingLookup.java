/*
 * Static HashMap exposed publicly, created empty with capacity 0.
 */
package app.tracking;

import java.util.HashMap;

public abstract class TrackingLookup {

    public static final HashMap cache;

    static {
        HashMap hashMap = new HashMap(0);
        cache = hashMap;
    }
}
