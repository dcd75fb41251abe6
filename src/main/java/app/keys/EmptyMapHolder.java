/*
 * Shared static HashMap created empty with initial capacity 0. It is mutable, so any entry added
 * is seen by every reader.
 */
package app.keys;

import java.util.HashMap;

public abstract class EmptyMapHolder {
    public static final HashMap<String, Integer> emptyMap = new HashMap<>(0);
}
